/*
 * Immutable triple of a follow record id, the following user's id and the followed user's id, read
 * and written through UserFollowRspJsonAdapter. The JSON key for the third id is spelled
 * followdedUserId both here and in the adapter, so that spelling is what the JSON carries. equals,
 * hashCode and toString use all three values.
 */
package top.renlevio.model.remote;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class UserFollowRsp {
    public final long followId;
    public final long followUserId;
    public final long followedUserId;

    public UserFollowRsp(@Json(name = "followId") long followId,
                         @Json(name = "followUserId") long followUserId,
                         @Json(name = "followdedUserId") long followedUserId) {
        this.followId = followId;
        this.followUserId = followUserId;
        this.followedUserId = followedUserId;
    }

    /**
     * Returns a new instance built from the three given ids and leaves this one unchanged.
     */
    public final UserFollowRsp copy(@Json(name = "followId") long followId,
                                    @Json(name = "followUserId") long followUserId,
                                    @Json(name = "followdedUserId") long followedUserId) {
        return new UserFollowRsp(followId, followUserId, followedUserId);
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true. Otherwise all three ids of another UserFollowRsp must match.
        if (this != other) {
            if (other instanceof UserFollowRsp) {
                UserFollowRsp rsp = (UserFollowRsp) other;
                if (this.followId == rsp.followId
                        && this.followUserId == rsp.followUserId
                        && this.followedUserId == rsp.followedUserId)
                    return true;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Each id is folded with Long.hashCode and chained with multiplier 31. For ids 1, 2 and 3
        // the result is (1 * 31 + 2) * 31 + 3 = 1026.
        int hash = Long.hashCode(this.followId);
        int result = hash * 31;
        hash = Long.hashCode(this.followUserId);
        result = (result + hash) * 31;
        hash = Long.hashCode(this.followedUserId);
        result += hash;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UserFollowRsp(");
        builder.append("followId=").append(this.followId);
        // followUserId is printed under the label userId=.
        builder.append(", userId=").append(this.followUserId);
        builder.append(", followedUserId=").append(this.followedUserId);
        builder.append(")");
        return builder.toString();
    }
}
