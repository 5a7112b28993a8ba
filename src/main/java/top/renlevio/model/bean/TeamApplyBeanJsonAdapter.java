package top.renlevio.model.bean;

import java.io.IOException;

import p1.n.j;

import s.m.a.l;
import s.m.a.q;
import s.m.a.u;
import s.m.a.x;
import s.m.a.z.b;

import top.renlevio.model.remote.ApplyRsp;

/**
 * Converts TeamApplyBean to and from a JSON object with two required, non-null keys. Nested values
 * go through their own adapters.
 */
public final class TeamApplyBeanJsonAdapter extends l {
   public final q.a options;

   public final l<ApplyRsp> applyTeamInfoAdapter;

   public final l<UserBean> applyUserInfoAdapter;

   public TeamApplyBeanJsonAdapter(x moshi) {
      q.a names = q.a.a("applyTeamInfo", "applyUserInfo");
      this.options = names;
      j emptySet = j.a;
      // Nested adapters are resolved once at construction and reused for every read and write.
      l adapter = moshi.d(ApplyRsp.class, emptySet, "applyTeamInfo");
      this.applyTeamInfoAdapter = adapter;
      adapter = moshi.d(UserBean.class, emptySet, "applyUserInfo");
      this.applyUserInfoAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(TeamApplyBean)";
   }

   @Override
   public Object a(q reader) {
      try {
         reader.b();
         ApplyRsp applyTeamInfo = null;
         UserBean applyUserInfo = null;

         while (reader.g()) {
            switch (reader.B(this.options)) {
               case -1:
                  reader.E();
                  reader.J();
                  break;
               // Case order follows the names list: 0 is applyTeamInfo, 1 is applyUserInfo.
               case 0:
                  applyTeamInfo = this.applyTeamInfoAdapter.a(reader);
                  if (applyTeamInfo == null) {
                     throw b.k("applyTeamInfo", "applyTeamInfo", reader);
                  }
                  break;
               case 1:
                  // This is the last case, so leaving out break does not fall through. A null
                  // value fails at once.
                  applyUserInfo = this.applyUserInfoAdapter.a(reader);
                  if (applyUserInfo == null) {
                     throw b.k("applyUserInfo", "applyUserInfo", reader);
                  }
            }
         }

         reader.e();
         // Reached only after the whole object is consumed. A missing applyTeamInfo is reported
         // before a missing applyUserInfo.
         if (applyTeamInfo == null) {
            throw b.e("applyTeamInfo", "applyTeamInfo", reader);
         } else if (applyUserInfo == null) {
            throw b.e("applyUserInfo", "applyUserInfo", reader);
         } else {
            return new TeamApplyBean(applyTeamInfo, applyUserInfo);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void g(u writer, Object value) throws IOException {
      TeamApplyBean bean = (TeamApplyBean) value;
      // Null is refused here, so a nullable field would need wrapping as the message says.
      if (bean == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.b();
         writer.h("applyTeamInfo");
         this.applyTeamInfoAdapter.g(writer, bean.applyTeamInfo);
         writer.h("applyUserInfo");
         this.applyUserInfoAdapter.g(writer, bean.applyUserInfo);
         writer.f();
      }
   }

   // Rethrows checked exceptions from reading without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
