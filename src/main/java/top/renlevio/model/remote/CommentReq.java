/*
 * Immutable value holding a comment request: the commenting and commented user ids, a trend id, a
 * time string and the text, compared by value. CommentReqJsonAdapter reads and writes its JSON
 * form and passes the five values to the constructor.
 */
package top.renlevio.model.remote;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass( generateAdapter = true )
public final class CommentReq {
    
    public final long commentUserId;
    public final long commentedUserId;
    public final String time;
    public final long trendId;
    public final String text;

    public CommentReq(
            @Json( name = "commentUserId" ) long commentUserId,
            @Json( name = "commentedUserId" ) long commentedUserId,
            @Json( name = "time" ) String time,
            @Json( name = "trendId" ) long trendId,
            @Json( name = "text" ) String text ) {
        this.commentUserId = commentUserId;
        this.commentedUserId = commentedUserId;
        this.time = time;
        this.trendId = trendId;
        this.text = text;
    }

    /**
     * Builds a fresh instance purely from the arguments; nothing is taken from this object, so
     * every field must be supplied.
     */
    public final CommentReq copy(
            @Json( name = "commentUserId" ) long commentUserId,
            @Json( name = "commentedUserId" ) long commentedUserId,
            @Json( name = "time" ) String time,
            @Json( name = "trendId" ) long trendId,
            @Json( name = "text" ) String text ) {
        return new CommentReq( commentUserId, commentedUserId, time, trendId, text );
    }

    public String toString() {
        return "CommentReq(commentUserId=" + this.commentUserId + ", commentedUserId=" + this.commentedUserId + ", time="
                + this.time + ", trendId=" + this.trendId + ", text=" + this.text + ")";
    }

    /**
     * Combines the fields in declaration order with multiplier 31, and a null string counts as 0.
     * For example, user ids 1 and 2, time null, trendId 3 and text null give 1, then 33, 1023,
     * 31716 and finally 983196.
     */
    public int hashCode() {
        int result = Long.hashCode( this.commentUserId );
        result = result * 31 + Long.hashCode( this.commentedUserId );
        result = result * 31 + (this.time != null ? this.time.hashCode() : 0);
        result = result * 31 + Long.hashCode( this.trendId );
        result = result * 31 + (this.text != null ? this.text.hashCode() : 0);
        return result;
    }

    /**
     * Two objects are equal when they are the same reference, or when the other is a CommentReq
     * with the same three ids and equal time and text strings. Two nulls count as equal, which
     * matches the fields hashCode uses.
     */
    public boolean equals( Object o ) {
        if (this != o) {
            if (o instanceof CommentReq) {
                CommentReq other = (CommentReq) o;
                if (this.commentUserId == other.commentUserId && this.commentedUserId == other.commentedUserId && Intrinsics.areEqual( this.time, other.time ) && this.trendId == other.trendId && Intrinsics.areEqual( this.text, other.text )) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
