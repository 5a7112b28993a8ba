package top.renlevio.model.remote;

import p1.r.b.i;

import s.b.a.a.a;
import s.m.a.k;
import s.m.a.m;

/**
 * 组队申请
 */
@m(generateAdapter = true)
public final class ApplyRsp {

  public final long teamApplyId;
  public final long applyUserId;
  public final long teamId;
  public final String reason;
  public final int status;

  /**
   * Only reason is a reference; status is a plain int with no range check.
   */
  public ApplyRsp(@k(name = "teamApplyId") long teamApplyId, @k(name = "applyUserId") long applyUserId, @k(name = "teamId") long teamId, @k(name = "reason") String reason, @k(name = "status") int status) {
    i.e(reason, "reason");
    this.teamApplyId = teamApplyId;
    this.applyUserId = applyUserId;
    this.teamId = teamId;
    this.reason = reason;
    this.status = status;
  }

  public final ApplyRsp copy(@k(name = "teamApplyId") long teamApplyId, @k(name = "applyUserId") long applyUserId, @k(name = "teamId") long teamId, @k(name = "reason") String reason, @k(name = "status") int status) {
    i.e(reason, "reason");
    return new ApplyRsp(teamApplyId, applyUserId, teamId, reason, status);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      // Same reference is equal; otherwise all five fields must match, with reason compared by
      // value.
      return (obj instanceof ApplyRsp) && this.teamApplyId == ((ApplyRsp) obj).teamApplyId && this.applyUserId == ((ApplyRsp) obj).applyUserId && this.teamId == ((ApplyRsp) obj).teamId && i.a(this.reason, ((ApplyRsp) obj).reason) && this.status == ((ApplyRsp) obj).status;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = Long.hashCode(this.teamApplyId) * 31;
    int hash2 = a.H(this.applyUserId, hash, 31);
    int hash3 = a.H(this.teamId, hash2, 31);
    String reason = this.reason;
    // Status is added last without another multiply by 31, e.g. hash3 = 7, reason hash 2, status 1
    // gives (7 + 2) * 31 + 1 = 280.
    return Integer.hashCode(this.status) + ((hash3 + (reason != null ? reason.hashCode() : 0)) * 31);
  }

  @Override
  public String toString() {
    StringBuilder sb = a.r("ApplyRsp(teamApplyId=");
    sb.append(this.teamApplyId);
    sb.append(", applyUserId=");
    sb.append(this.applyUserId);
    sb.append(", teamId=");
    sb.append(this.teamId);
    sb.append(", reason=");
    sb.append(this.reason);
    sb.append(", status=");
    return a.o(sb, this.status, ")");
  }
}
