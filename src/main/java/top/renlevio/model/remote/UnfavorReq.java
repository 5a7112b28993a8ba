/*
 * Immutable pair of a user id and a trend id that Moshi reads and writes through
 * UnfavorReqJsonAdapter. Equality, hashing and toString all use both ids.
 */
package top.renlevio.model.remote;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class UnfavorReq {
    public final long userId;
    public final long trendId;

    public UnfavorReq(@Json(name = "userId") long userId, @Json(name = "trendId") long trendId) {
        this.userId = userId;
        this.trendId = trendId;
    }

    /**
     * Returns a new instance and leaves this one unchanged; both ids must be supplied.
     */
    public final UnfavorReq copy(@Json(name = "userId") long userId, @Json(name = "trendId") long trendId) {
        return new UnfavorReq(userId, trendId);
    }

    @Override
    public boolean equals(Object other) {
        // The identity test returns true at once. Otherwise only another UnfavorReq with the same
        // two ids is equal.
        if (this != other) {
            if (other instanceof UnfavorReq) {
                UnfavorReq req = (UnfavorReq) other;
                if (this.userId == req.userId && this.trendId == req.trendId)
                    return true;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together. For userId 1 and trendId 2 the
        // result is 1 * 31 + 2 = 33.
        int hash = Long.hashCode(this.userId);
        int result = hash * 31;
        hash = Long.hashCode(this.trendId);
        result += hash;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UnfavorReq(");
        builder.append("userId=").append(this.userId);
        builder.append(", trendId=").append(this.trendId);
        builder.append(")");
        return builder.toString();
    }
}
