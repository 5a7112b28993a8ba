/*
 * Holds a team's details together with the list of its members, as read from a JSON object with
 * keys teamInfo and memberInfo. Both values are required: the constructor and copy throw on null.
 * equals, hashCode and toString all work on the two fields.
 */
package top.renlevio.model.bean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class TeamWrapper {
   public final TeamBean teamDetail;
   public final List<UserBean> memberInfo;

   public TeamWrapper(@Json(name = "teamInfo") TeamBean teamDetail, @Json(name = "memberInfo") List<UserBean> memberInfo) {
      Intrinsics.checkNotNullParameter(teamDetail, "teamDetail");
      Intrinsics.checkNotNullParameter(memberInfo, "memberInfo");
      this.teamDetail = teamDetail;
      this.memberInfo = memberInfo;
   }

   /**
    * copy takes both values explicitly and builds a new instance under the same null checks.
    */
   public final TeamWrapper copy(@Json(name = "teamInfo") TeamBean teamDetail, @Json(name = "memberInfo") List<UserBean> memberInfo) {
      Intrinsics.checkNotNullParameter(teamDetail, "teamDetail");
      Intrinsics.checkNotNullParameter(memberInfo, "memberInfo");
      return new TeamWrapper(teamDetail, memberInfo);
   }

   @Override
   public String toString() {
      return "TeamWrapper(teamDetail=" + this.teamDetail + ", memberInfo=" + this.memberInfo + ")";
   }

   @Override
   public int hashCode() {
      TeamBean teamDetail = this.teamDetail;
      // hashCode is 31 times the team's hash plus the list's hash; hashes 2 and 5 give 67.
      int result = (teamDetail != null?teamDetail.hashCode():0) * 31;
      List<UserBean> memberInfo = this.memberInfo;
      return result + (memberInfo != null?memberInfo.hashCode():0);
   }

   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof TeamWrapper) {
            TeamWrapper other = (TeamWrapper)o;
            if(Intrinsics.areEqual(this.teamDetail, other.teamDetail) && Intrinsics.areEqual(this.memberInfo, other.memberInfo)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
