/*
 * Converts TeamWrapper to and from a JSON object with Moshi, mapping key teamInfo to teamDetail
 * and memberInfo to memberInfo. Both values are delegated: a TeamBean adapter from the Moshi
 * instance handles the team and a List<UserBean> adapter the members. Reading rejects a JSON null
 * for either key at once and reports a missing key after the object ends. It then calls the public
 * constructor directly, since neither property has a default.
 */
package top.renlevio.model.bean;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class TeamWrapperJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<TeamBean> teamDetailAdapter;
   public final JsonAdapter<List<UserBean>> memberInfoAdapter;

   public TeamWrapperJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("teamInfo", "memberInfo");
      Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"teamInfo\", \"memberInfo\")");
      this.options = options;
      EmptySet emptySet = EmptySet.INSTANCE;
      JsonAdapter adapter = moshi.adapter(TeamBean.class, emptySet, "teamDetail");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(TeamBean::\u2026emptySet(), \"teamDetail\")");
      this.teamDetailAdapter = adapter;
      // Types.newParameterizedType keeps the element type, so Moshi resolves a list adapter whose
      // elements are decoded as UserBean.
      adapter = moshi.adapter(Types.newParameterizedType(List.class, UserBean.class), emptySet, "memberInfo");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026et(),\n      \"memberInfo\")");
      this.memberInfoAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(" + "TeamWrapper" + ')';
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      TeamWrapper wrapper = (TeamWrapper)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null wrapper throws rather than writing JSON null; wrap this adapter with nullSafe() for
      // that.
      if(wrapper != null) {
         writer.beginObject();
         writer.name("teamInfo");
         this.teamDetailAdapter.toJson(writer, wrapper.teamDetail);
         writer.name("memberInfo");
         this.memberInfoAdapter.toJson(writer, wrapper.memberInfo);
         writer.endObject();
      } else {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public Object fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         TeamBean teamDetail = null;
         List<UserBean> memberInfo = null;

         while(reader.hasNext()) {
            // Index 0 is teamInfo and 1 is memberInfo, in the order given to Options.of; -1 means
            // an unknown key, whose name is skipped first because selectName does not consume it.
            int index = reader.selectName(this.options);
            switch(index) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // A repeated key overwrites the earlier value, so the last one wins.
               teamDetail = this.teamDetailAdapter.fromJson(reader);
               if(teamDetail == null) {
                  // The error names the property teamDetail and the JSON key teamInfo, which
                  // differ.
                  JsonDataException error = Util.unexpectedNull("teamDetail", "teamInfo", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"tea\u2026ail\", \"teamInfo\", reader)");
                  throw error;
               }
               break;
            case 1:
               memberInfo = this.memberInfoAdapter.fromJson(reader);
               if(memberInfo == null) {
                  JsonDataException error = Util.unexpectedNull("memberInfo", "memberInfo", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"mem\u2026o\", \"memberInfo\", reader)");
                  throw error;
               }
               break;
            default:
               break;
            }
         }

         reader.endObject();
         // teamInfo is checked first, so an object lacking both keys reports teamInfo.
         if(teamDetail == null) {
            JsonDataException error = Util.missingProperty("teamDetail", "teamInfo", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"te\u2026ail\", \"teamInfo\", reader)");
            throw error;
         } else if(memberInfo == null) {
            JsonDataException error = Util.missingProperty("memberInfo", "memberInfo", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"me\u2026o\", \"memberInfo\", reader)");
            throw error;
         } else {
            return new TeamWrapper(teamDetail, memberInfo);
         }
      } catch (Throwable thrown) {
         // Any failure, including errors from the nested adapters, is rethrown with its original
         // type.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
