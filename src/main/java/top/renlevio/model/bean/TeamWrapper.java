package top.renlevio.model.bean;

import java.util.List;

import p1.r.b.i;

import s.m.a.k;
import s.m.a.m;

@m(
   generateAdapter = true
)
public final class TeamWrapper {
   public final TeamBean teamDetail;
   public final List<UserBean> memberInfo;

   public TeamWrapper(@k(name = "teamInfo") TeamBean teamDetail, @k(name = "memberInfo") List<UserBean> memberInfo) {
      i.e(teamDetail, "teamDetail");
      i.e(memberInfo, "memberInfo");
      this.teamDetail = teamDetail;
      this.memberInfo = memberInfo;
   }

   public final TeamWrapper copy(@k(name = "teamInfo") TeamBean teamDetail, @k(name = "memberInfo") List<UserBean> memberInfo) {
      i.e(teamDetail, "teamDetail");
      i.e(memberInfo, "memberInfo");
      return new TeamWrapper(teamDetail, memberInfo);
   }

   @Override
   public String toString() {
      return "TeamWrapper(teamDetail=" + this.teamDetail + ", memberInfo=" + this.memberInfo + ")";
   }

   @Override
   public int hashCode() {
      TeamBean teamDetail = this.teamDetail;
      // 31 * hash(teamDetail) + hash(memberInfo). For example, hashes 2 and 5 give 67.
      int result = (teamDetail != null?teamDetail.hashCode():0) * 31;
      List<UserBean> memberInfo = this.memberInfo;
      return result + (memberInfo != null?memberInfo.hashCode():0);
   }

   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof TeamWrapper) {
            TeamWrapper other = (TeamWrapper)o;
            if(i.a(this.teamDetail, other.teamDetail) && i.a(this.memberInfo, other.memberInfo)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
