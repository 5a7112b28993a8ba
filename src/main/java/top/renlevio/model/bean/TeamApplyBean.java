/*
 * Immutable holder of an ApplyRsp and a UserBean, with equality and hashing based on both. The
 * JSON keys match the field names, and TeamApplyBeanJsonAdapter builds instances through the
 * constructor. copy returns a new instance from its arguments alone.
 */
package top.renlevio.model.bean;

import java.util.Objects;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import top.renlevio.model.remote.ApplyRsp;

@JsonClass(
   generateAdapter = true
)
public final class TeamApplyBean {
   public final ApplyRsp applyTeamInfo;
   public final UserBean applyUserInfo;

   public TeamApplyBean(@Json(name = "applyTeamInfo") ApplyRsp applyTeamInfo, @Json(name = "applyUserInfo") UserBean applyUserInfo) {
      this.applyTeamInfo = applyTeamInfo;
      this.applyUserInfo = applyUserInfo;
   }

   public final TeamApplyBean copy(@Json(name = "applyTeamInfo") ApplyRsp applyTeamInfo, @Json(name = "applyUserInfo") UserBean applyUserInfo) {
      return new TeamApplyBean(applyTeamInfo, applyUserInfo);
   }

   @Override
   public String toString() {
      return "TeamApplyBean(applyTeamInfo=" + this.applyTeamInfo + ", applyUserInfo=" + this.applyUserInfo + ")";
   }

   @Override
   public int hashCode() {
      ApplyRsp applyTeamInfo = this.applyTeamInfo;
      // A null field counts as 0, so the result is 31 * hash(applyTeamInfo) + hash(applyUserInfo).
      int result = (applyTeamInfo != null ? applyTeamInfo.hashCode() : 0) * 31;
      UserBean applyUserInfo = this.applyUserInfo;
      return result + (applyUserInfo != null ? applyUserInfo.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TeamApplyBean) {
            TeamApplyBean bean = (TeamApplyBean) other;
            // Objects.equals passes the comparison to the equals of ApplyRsp and UserBean, and
            // treats two nulls as equal.
            if (Objects.equals(this.applyTeamInfo, bean.applyTeamInfo) && Objects.equals(this.applyUserInfo, bean.applyUserInfo)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
