/*
 * Pairs a payload with the LoadOp that tells an observer how to apply it, and compares by value
 * over both fields. Either field may be null: equals goes through Objects.equals and hashCode
 * counts a null field as 0.
 */
package app.home.pager;

import java.util.Objects;

/**
 * 不可变的数据封装类，用于在数据层和UI层之间传达对数据的操作方式
 */
public final class DataWrapper<T> {
    public final T data;
    public final LoadOp op;

    public DataWrapper(T data, LoadOp op) {
        this.data = data;
        this.op = op;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DataWrapper)) return false;

        DataWrapper<?> that = (DataWrapper<?>) other;
        return Objects.equals(this.data, that.data)
                && Objects.equals(this.op, that.op);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with multiplier 31. For example, a data hash of 5 and an op hash
        // of 2 give 31*5+2 = 157.
        int result = data != null ? data.hashCode() : 0;
        result = 31 * result + (op != null ? op.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DataWrapper(data=");
        sb.append(data);
        sb.append(", op=");
        sb.append(op);
        sb.append(")");
        return sb.toString();
    }
}
