package app.api;

import p1.r.b.i;

/**
 * 对net response 的封装
 */
public final class NetRsp<T> {
    public final T data;
    public final boolean successful;
    public final String msg;

    public NetRsp() {
        // Mask 7 sets all three bits, so this creates null data, a null msg and successful true,
        // even though false is passed.
        this(null, false, null, 7);
    }

    public NetRsp(T data, boolean successful, String msg) {
        this.data = data;
        this.successful = successful;
        this.msg = msg;
    }

    // Bits of mask select defaults: 1 -> data null, 2 -> successful true, 4 -> msg null
    @SuppressWarnings("unchecked")
    public NetRsp(Object data, boolean successful, String msg, int mask) {
        // The bit tests run before delegating, so any argument whose bit is set is ignored.
        this((T) ((mask & 1) != 0 ? null : data), (mask & 2) != 0 ? true : successful, (mask & 4) != 0 ? null : msg);
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NetRsp) {
                NetRsp netRsp = (NetRsp) o;
                // All three fields are compared here and also hashed in hashCode; a field added to
                // one must be added to the other.
                if (i.a(this.data, netRsp.data) && this.successful == netRsp.successful && i.a(this.msg, netRsp.msg)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        T t = this.data;
        int msgHash = 0;
        int hashCode = (t != null ? t.hashCode() : 0) * 31;
        boolean z = this.successful;
        if (z) {
            z = true;
        }
        // The hash is (hash(data) * 31 + (successful ? 1 : 0)) * 31 + hash(msg), and null counts
        // as 0. Null data, true and a null msg give (0 + 1) * 31 + 0 = 31.
        int hashCode2 = (hashCode + (z ? 1 : 0)) * 31;
        String str = this.msg;
        if (str != null) {
            msgHash = str.hashCode();
        }
        return hashCode2 + msgHash;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("NetRsp(data=");
        sb.append(this.data);
        sb.append(", successful=");
        sb.append(this.successful);
        sb.append(", msg=");
        sb.append(this.msg);
        sb.append(")");
        return sb.toString();
    }
}
