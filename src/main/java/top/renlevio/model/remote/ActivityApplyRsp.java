package top.renlevio.model.remote;

import p1.r.b.i;

import s.b.a.a.a;
import s.m.a.k;
import s.m.a.m;

/**
 * 活动申请
 */
@m(generateAdapter = true)
public final class ActivityApplyRsp {

  /**
   * All five fields are non-null after construction; the ids are primitive longs and type and cost
   * are required strings.
   */
  public final long activityApplyId;
  public final long applyUserId;
  public final long activityId;
  public final String type;
  public final String cost;

  public ActivityApplyRsp(@k(name = "activityApplyId") long activityApplyId, @k(name = "applyUserId") long applyUserId, @k(name = "activityId") long activityId, @k(name = "type") String type, @k(name = "cost") String cost) {
    i.e(type, "type");
    i.e(cost, "cost");
    this.activityApplyId = activityApplyId;
    this.applyUserId = applyUserId;
    this.activityId = activityId;
    this.type = type;
    this.cost = cost;
  }

  /**
   * Every argument must be passed; there are no defaults to keep the current values.
   */
  public final ActivityApplyRsp copy(@k(name = "activityApplyId") long activityApplyId, @k(name = "applyUserId") long applyUserId, @k(name = "activityId") long activityId, @k(name = "type") String type, @k(name = "cost") String cost) {
    i.e(type, "type");
    i.e(cost, "cost");
    return new ActivityApplyRsp(activityApplyId, applyUserId, activityId, type, cost);
  }

  @Override
  public boolean equals(Object obj) {
    // The same reference is equal at once; otherwise all five fields must match, with strings
    // compared by value.
    if (this != obj) {
      return (obj instanceof ActivityApplyRsp) && this.activityApplyId == ((ActivityApplyRsp) obj).activityApplyId && this.applyUserId == ((ActivityApplyRsp) obj).applyUserId && this.activityId == ((ActivityApplyRsp) obj).activityId && i.a(this.type, ((ActivityApplyRsp) obj).type) && i.a(this.cost, ((ActivityApplyRsp) obj).cost);
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fields are combined in declared order, multiplying by 31 between each, so equal objects give
    // equal hashes.
    int hash = Long.hashCode(this.activityApplyId) * 31;
    int hash2 = a.H(this.applyUserId, hash, 31);
    int hash3 = a.H(this.activityId, hash2, 31);
    String type = this.type;
    int hash4 = (hash3 + (type != null ? type.hashCode() : 0)) * 31;
    String cost = this.cost;
    return hash4 + (cost != null ? cost.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder sb = a.r("ActivityApplyRsp(activityApplyId=");
    sb.append(this.activityApplyId);
    sb.append(", applyUserId=");
    sb.append(this.applyUserId);
    sb.append(", activityId=");
    sb.append(this.activityId);
    sb.append(", type=");
    sb.append(this.type);
    sb.append(", cost=");
    return a.p(sb, this.cost, ")");
  }
}
