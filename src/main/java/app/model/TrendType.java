/*
 * An immutable value holding an id, an integer type and a trendId, with equals, hashCode and
 * toString covering all three fields. The only constructor takes a mask that selects defaults.
 */
package app.model;

public final class TrendType {
    public final long id;
    public final int type;
    public final long trendId;

    // Bits of mask select defaults: 1 -> id 0, 2 -> type 0
    public TrendType(long id, int type, long trendId, int mask) {
        // The parameters are reassigned before the fields are set, so a mask of 3 gives id 0 and
        // type 0 whatever was passed. trendId has no default bit and is always stored as given.
        id = (mask & 1) != 0 ? 0 : id;
        type = (mask & 2) != 0 ? 0 : type;
        this.id = id;
        this.type = type;
        this.trendId = trendId;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TrendType) {
                TrendType trendType = (TrendType) o;
                if (this.id == trendType.id && this.type == trendType.type && this.trendId == trendType.trendId) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * For id 1, type 2 and trendId 3, Long.hashCode returns the value itself for small
     * non-negative longs, so the hash is (1 * 31 + 2) * 31 + 3 = 1026.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return Long.hashCode(this.trendId) + ((Long.hashCode(this.id) * 31 + this.type) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("TrendType(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", trendId=");
        sb.append(this.trendId);
        sb.append(")");
        return sb.toString();
    }
}
