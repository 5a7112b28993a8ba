/*
 * Immutable value for a favor request holding the favoring user's id, a time string and a trend
 * id, compared by value. FavorReqJsonAdapter builds it from JSON and writes it back.
 */
package top.renlevio.model.remote;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass( generateAdapter = true )
public final class FavorReq
{
    public final long favorUserId;
    public final String time;
    public final long trendId;

    public FavorReq( @Json( name = "favorUserId" ) long favorUserId, @Json( name = "time" ) String time, @Json( name = "trendId" ) long trendId ) {
        this.favorUserId = favorUserId;
        this.time = time;
        this.trendId = trendId;
    }

    /**
     * Returns a new instance built only from the arguments, not from this object's fields.
     */
    public final FavorReq copy(@Json( name = "favorUserId" ) long favorUserId, @Json( name = "time" ) String time, @Json( name = "trendId" ) long trendId) {
        return new FavorReq(favorUserId, time, trendId);
    }
    public String toString() {
        return "FavorReq(userId=" + this.favorUserId + ", time=" + this.time + ", trendId=" + this.trendId + ")";
    }

    /**
     * Combines the fields with multiplier 31, and a null time counts as 0. For example,
     * favorUserId 1, time null and trendId 2 give 1, then 1*31+0=31, then 31*31+2=963.
     */
    public int hashCode() {
        int result = Long.hashCode(this.favorUserId);
        result = result * 31 + (this.time != null ? this.time.hashCode() : 0);
        result = result * 31 + Long.hashCode(this.trendId);

        return result;

    }

    /**
     * Two objects are equal when they are the same reference, or when the other is a FavorReq with
     * matching ids and equal time strings. Two nulls count as equal.
     */
    public boolean equals(Object o) {
        if(this != o) {

            if (o instanceof FavorReq) {
                FavorReq other = (FavorReq)o;

                if (this.favorUserId == other.favorUserId && Intrinsics.areEqual(this.time, other.time) && this.trendId == other.trendId) {
                    return true;
                }

            }

            return false;
        } else {
            return true;
        }
    }
}
