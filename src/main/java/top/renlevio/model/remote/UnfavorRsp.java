/*
 * Immutable pair of a favorUserId and a trend id that Moshi reads and writes through
 * UnfavorRspJsonAdapter. equals, hashCode and toString are all based on these two values.
 */
package top.renlevio.model.remote;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class UnfavorRsp {
    public final long favorUserId;
    public final long trendId;

    public UnfavorRsp(@Json(name = "favorUserId") long favorUserId, @Json(name = "trendId") long trendId) {
        this.favorUserId = favorUserId;
        this.trendId = trendId;
    }

    /**
     * Builds a fresh instance from the given ids and leaves this one unchanged.
     */
    public final UnfavorRsp copy(@Json(name = "favorUserId") long favorUserId, @Json(name = "trendId") long trendId) {
        return new UnfavorRsp(favorUserId, trendId);
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise only another UnfavorRsp with both ids equal
        // matches.
        if (this != other) {
            if (other instanceof UnfavorRsp) {
                UnfavorRsp rsp = (UnfavorRsp) other;
                if (this.favorUserId == rsp.favorUserId && this.trendId == rsp.trendId)
                    return true;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier scheme as the other beans. For favorUserId 3 and trendId 4 the result
        // is 3 * 31 + 4 = 97.
        int hash = Long.hashCode(this.favorUserId);
        int result = hash * 31;
        hash = Long.hashCode(this.trendId);
        result += hash;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UnfavorRsp(");
        // favorUserId is printed under the label userId=, so text matching on this output must
        // look for that label.
        builder.append("userId=").append(this.favorUserId);
        builder.append(", trendId=").append(this.trendId);
        builder.append(")");
        return builder.toString();
    }
}
