/*
 * Holds one ActivityBean, a list of UserBean and a flag, with @Json mapping the keys activityInfo,
 * showApplyUsersInfo and applyed onto them for Moshi's generated adapter; equality, hashing and
 * toString all use the three fields.
 */
package top.renlevio.model.bean;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ActivityWrapperBean {
  public final ActivityBean activityDetail;

  public final List<UserBean> applyUserInfo;

  public final boolean applied;

  public ActivityWrapperBean(@Json(name = "activityInfo") ActivityBean activityDetail,
      @Json(name = "showApplyUsersInfo") List<UserBean> applyUserInfo,
      @Json(name = "applyed") boolean applied) {
    this.activityDetail = activityDetail;
    this.applyUserInfo = applyUserInfo;
    this.applied = applied;
  }

  /**
   * Builds a new instance from the given arguments as they are; the list reference is shared, not
   * copied.
   */
  public final ActivityWrapperBean copy(@Json(name = "activityInfo") ActivityBean activityDetail,
      @Json(name = "showApplyUsersInfo") List<UserBean> applyUserInfo,
      @Json(name = "applyed") boolean applied) {
    return new ActivityWrapperBean(activityDetail, applyUserInfo, applied);
  }

  @Override
  public boolean equals(Object obj) {
    // The same reference returns true at once; otherwise the class must match and all three fields
    // must be equal, with areEqual treating two nulls as equal.
    if (this != obj) {
      if (obj instanceof ActivityWrapperBean) {
        ActivityWrapperBean other = (ActivityWrapperBean) obj;
        if (Intrinsics.areEqual(this.activityDetail, other.activityDetail) && Intrinsics.areEqual(this.applyUserInfo,
            other.applyUserInfo) && this.applied == other.applied) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    ActivityBean activityBean = this.activityDetail;
    // Combines the fields as (h(detail) * 31 + h(list)) * 31 + applied, where null hashes to 0;
    // for example, both null and applied true give 1.
    int detailHash = (activityBean != null ? activityBean.hashCode() : 0) * 31;
    List<UserBean> userBeanList = this.applyUserInfo;
    int combinedHash = (detailHash + (userBeanList != null ? userBeanList.hashCode() : 0)) * 31;
    int appliedHash = this.applied ? 1 : 0;
    return combinedHash + appliedHash;
  }

  @Override
  public String toString() {
    return "ActivityWrapperBean(activityDetail=" + this.activityDetail + ", applyUserInfo="
        + this.applyUserInfo + ", applied=" + this.applied + ")";
  }
}
