/*
 * Immutable pair of a follower's user id and the followed user's id that Moshi reads and writes
 * through UserFollowReqJsonAdapter. Both values take part in equals, hashCode and toString.
 */
package top.renlevio.model.remote;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class UserFollowReq {
    public final long userId;
    public final long followedUserId;

    public UserFollowReq(@Json(name = "userId") long userId, @Json(name = "followedUserId") long followedUserId) {
        this.userId = userId;
        this.followedUserId = followedUserId;
    }

    /**
     * Creates a new instance from the two given ids and does not modify this one.
     */
    public final UserFollowReq copy(@Json(name = "userId") long userId, @Json(name = "followedUserId") long followedUserId) {
        return new UserFollowReq(userId, followedUserId);
    }

    @Override
    public boolean equals(Object other) {
        // Returns true for the same reference. Otherwise it requires another UserFollowReq whose
        // two ids both match.
        if (this != other) {
            if (other instanceof UserFollowReq) {
                UserFollowReq req = (UserFollowReq) other;
                if (this.userId == req.userId && this.followedUserId == req.followedUserId)
                    return true;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Long.hashCode mixes the high and low 32 bits. For userId 10 and followedUserId 20 the
        // result is 10 * 31 + 20 = 330.
        int hash = Long.hashCode(this.userId);
        int result = hash * 31;
        hash = Long.hashCode(this.followedUserId);
        result += hash;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UserFollowReq(");
        builder.append("userId=").append(this.userId);
        builder.append(", followedUserId=").append(this.followedUserId);
        builder.append(")");
        return builder.toString();
    }
}
