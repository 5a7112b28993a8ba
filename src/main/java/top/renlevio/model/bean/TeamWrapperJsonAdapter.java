package top.renlevio.model.bean;

import java.io.IOException;
import java.util.List;

import p1.n.j;
import p1.r.b.i;

import s.j.a.d;
import s.m.a.l;
import s.m.a.n_2;
import s.m.a.q;
import s.m.a.u;
import s.m.a.x;
import s.m.a.z.b;

/**
 * Reads and writes TeamWrapper as a JSON object. Both "teamInfo" and "memberInfo" are required and
 * may not be null.
 */
public final class TeamWrapperJsonAdapter extends l {
   public final q.a options;
   public final l<TeamBean> teamDetailAdapter;
   public final l<List<UserBean>> memberInfoAdapter;

   public TeamWrapperJsonAdapter(x moshi) {
      i.e(moshi, "moshi");
      // Index 0 is "teamInfo" and index 1 is "memberInfo". These positions are the case labels
      // below.
      q.a options = q.a.a("teamInfo", "memberInfo");
      i.d(options, "JsonReader.Options.of(\"teamInfo\", \"memberInfo\")");
      this.options = options;
      j emptySet = j.a;
      l adapter = moshi.d(TeamBean.class, emptySet, "teamDetail");
      i.d(adapter, "moshi.adapter(TeamBean::\u2026emptySet(), \"teamDetail\")");
      this.teamDetailAdapter = adapter;
      // memberInfo is declared as List<UserBean>, so each element goes through the UserBean
      // mapping.
      adapter = moshi.d(d.p0(List.class, UserBean.class), emptySet, "memberInfo");
      i.d(adapter, "moshi.adapter(Types.newP\u2026et(),\n      \"memberInfo\")");
      this.memberInfoAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(" + "TeamWrapper" + ')';
   }

   @Override
   public void g(u writer, Object value) throws IOException {
      TeamWrapper wrapper = (TeamWrapper)value;
      i.e(writer, "writer");
      if(wrapper != null) {
         writer.b();
         writer.h("teamInfo");
         this.teamDetailAdapter.g(writer, wrapper.teamDetail);
         writer.h("memberInfo");
         this.memberInfoAdapter.g(writer, wrapper.memberInfo);
         writer.f();
      } else {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public Object a(q reader) {
      try {
         i.e(reader, "reader");
         reader.b();
         TeamBean teamDetail = null;
         List<UserBean> memberInfo = null;

         while(reader.g()) {
            int index = reader.B(this.options);
            switch(index) {
            case -1:
               reader.E();
               reader.J();
               break;
            case 0:
               // A repeated "teamInfo" key replaces the earlier value.
               teamDetail = this.teamDetailAdapter.a(reader);
               if(teamDetail == null) {
                  // The first name is the property and the second is the JSON key, so errors can
                  // mention both teamDetail and teamInfo.
                  n_2 error = b.k("teamDetail", "teamInfo", reader);
                  i.d(error, "Util.unexpectedNull(\"tea\u2026ail\", \"teamInfo\", reader)");
                  throw error;
               }
               break;
            case 1:
               memberInfo = this.memberInfoAdapter.a(reader);
               if(memberInfo == null) {
                  n_2 error = b.k("memberInfo", "memberInfo", reader);
                  i.d(error, "Util.unexpectedNull(\"mem\u2026o\", \"memberInfo\", reader)");
                  throw error;
               }
               break;
            default:
               break;
            }
         }

         reader.e();
         // teamInfo is checked first. When both keys are missing, only teamInfo is reported.
         if(teamDetail == null) {
            n_2 error = b.e("teamDetail", "teamInfo", reader);
            i.d(error, "Util.missingProperty(\"te\u2026ail\", \"teamInfo\", reader)");
            throw error;
         } else if(memberInfo == null) {
            n_2 error = b.e("memberInfo", "memberInfo", reader);
            i.d(error, "Util.missingProperty(\"me\u2026o\", \"memberInfo\", reader)");
            throw error;
         } else {
            return new TeamWrapper(teamDetail, memberInfo);
         }
      } catch (Throwable thrown) {
         // Checked failures from reading pass out without being declared or wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
