/*
 * Immutable value type for one team application record: three numeric ids, a non-null reason
 * string and an integer status. Moshi binds each constructor parameter to the JSON key in its
 * @Json annotation, and the generated adapter in this package builds instances through the
 * constructor. equals, hashCode and toString use all five fields.
 */
package top.renlevio.model.remote;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * 组队申请
 */
@JsonClass(generateAdapter = true)
public final class ApplyRsp {

  public final long teamApplyId;
  public final long applyUserId;
  public final long teamId;
  public final String reason;
  public final int status;

  public ApplyRsp(@Json(name = "teamApplyId") long teamApplyId, @Json(name = "applyUserId") long applyUserId, @Json(name = "teamId") long teamId, @Json(name = "reason") String reason, @Json(name = "status") int status) {
    // reason is the only reference-typed field and so the only one checked; a null reason fails at
    // construction.
    Intrinsics.checkNotNullParameter(reason, "reason");
    this.teamApplyId = teamApplyId;
    this.applyUserId = applyUserId;
    this.teamId = teamId;
    this.reason = reason;
    this.status = status;
  }

  public final ApplyRsp copy(@Json(name = "teamApplyId") long teamApplyId, @Json(name = "applyUserId") long applyUserId, @Json(name = "teamId") long teamId, @Json(name = "reason") String reason, @Json(name = "status") int status) {
    Intrinsics.checkNotNullParameter(reason, "reason");
    return new ApplyRsp(teamApplyId, applyUserId, teamId, reason, status);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      // The same instance returns true at once; otherwise all five fields must match, with reason
      // compared by equals.
      return (obj instanceof ApplyRsp) && this.teamApplyId == ((ApplyRsp) obj).teamApplyId && this.applyUserId == ((ApplyRsp) obj).applyUserId && this.teamId == ((ApplyRsp) obj).teamId && Intrinsics.areEqual(this.reason, ((ApplyRsp) obj).reason) && this.status == ((ApplyRsp) obj).status;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = Long.hashCode(this.teamApplyId) * 31;
    int hash2 = (hash + Long.hashCode(this.applyUserId)) * 31;
    int hash3 = (hash2 + Long.hashCode(this.teamId)) * 31;
    String reason = this.reason;
    // status is added last with no further multiply: with ids 1, 0 and 0 the prefix is 31, 961,
    // then 29791, and the result is (29791 + reason hash) * 31 + status.
    return Integer.hashCode(this.status) + ((hash3 + (reason != null ? reason.hashCode() : 0)) * 31);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ApplyRsp(teamApplyId=");
    sb.append(this.teamApplyId);
    sb.append(", applyUserId=");
    sb.append(this.applyUserId);
    sb.append(", teamId=");
    sb.append(this.teamId);
    sb.append(", reason=");
    sb.append(this.reason);
    sb.append(", status=");
    return sb.append(this.status).append(")").toString();
  }
}
