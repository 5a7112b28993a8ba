/*
 * Immutable value type holding one activity application record: three numeric ids plus non-null
 * type and cost strings. Moshi binds each constructor parameter to the JSON key named in its @Json
 * annotation, and the generated adapter in this package creates instances through this
 * constructor. equals, hashCode and toString all cover the five fields, so records with equal
 * values behave alike in sets and maps.
 */
package top.renlevio.model.remote;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * 活动申请
 */
@JsonClass(generateAdapter = true)
public final class ActivityApplyRsp {

  public final long activityApplyId;
  public final long applyUserId;
  public final long activityId;
  public final String type;
  public final String cost;

  public ActivityApplyRsp(@Json(name = "activityApplyId") long activityApplyId, @Json(name = "applyUserId") long applyUserId, @Json(name = "activityId") long activityId, @Json(name = "type") String type, @Json(name = "cost") String cost) {
    // type and cost must be non-null; a null fails here, so every instance carries both strings.
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(cost, "cost");
    this.activityApplyId = activityApplyId;
    this.applyUserId = applyUserId;
    this.activityId = activityId;
    this.type = type;
    this.cost = cost;
  }

  /**
   * Returns a new instance instead of mutating this one; every field must be passed, under the
   * same null rules as the constructor.
   */
  public final ActivityApplyRsp copy(@Json(name = "activityApplyId") long activityApplyId, @Json(name = "applyUserId") long applyUserId, @Json(name = "activityId") long activityId, @Json(name = "type") String type, @Json(name = "cost") String cost) {
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(cost, "cost");
    return new ActivityApplyRsp(activityApplyId, applyUserId, activityId, type, cost);
  }

  @Override
  public boolean equals(Object obj) {
    // The same instance returns true at once; otherwise ids are compared by value and the two
    // strings with equals.
    if (this != obj) {
      return (obj instanceof ActivityApplyRsp) && this.activityApplyId == ((ActivityApplyRsp) obj).activityApplyId && this.applyUserId == ((ActivityApplyRsp) obj).applyUserId && this.activityId == ((ActivityApplyRsp) obj).activityId && Intrinsics.areEqual(this.type, ((ActivityApplyRsp) obj).type) && Intrinsics.areEqual(this.cost, ((ActivityApplyRsp) obj).cost);
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields with multiplier 31: for ids 1, 2 and 3 the running value is 31, then
    // (31+2)*31 = 1023, then (1023+3)*31 = 31806, before the string hashes are added.
    int hash = Long.hashCode(this.activityApplyId) * 31;
    int hash2 = (hash + Long.hashCode(this.applyUserId)) * 31;
    int hash3 = (hash2 + Long.hashCode(this.activityId)) * 31;
    String type = this.type;
    int hash4 = (hash3 + (type != null ? type.hashCode() : 0)) * 31;
    String cost = this.cost;
    return hash4 + (cost != null ? cost.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ActivityApplyRsp(activityApplyId=");
    sb.append(this.activityApplyId);
    sb.append(", applyUserId=");
    sb.append(this.applyUserId);
    sb.append(", activityId=");
    sb.append(this.activityId);
    sb.append(", type=");
    sb.append(this.type);
    sb.append(", cost=");
    return sb.append(this.cost).append(")").toString();
  }
}
