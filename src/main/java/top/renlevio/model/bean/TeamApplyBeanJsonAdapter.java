/*
 * Reads and writes TeamApplyBean as a JSON object with the keys "applyTeamInfo" and
 * "applyUserInfo". The constructor gets the nested ApplyRsp and UserBean adapters from Moshi.
 * fromJson passes each matched key's value to its adapter and requires both results before
 * building the bean. toJson writes the two keys in the same order through the same adapters.
 */
package top.renlevio.model.bean;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import top.renlevio.model.remote.ApplyRsp;

public final class TeamApplyBeanJsonAdapter extends JsonAdapter {
   /**
    * Index 0 is "applyTeamInfo" and 1 is "applyUserInfo", matching the case labels in fromJson.
    */
   public final JsonReader.Options options;

   public final JsonAdapter<ApplyRsp> applyTeamInfoAdapter;

   public final JsonAdapter<UserBean> applyUserInfoAdapter;

   public TeamApplyBeanJsonAdapter(Moshi moshi) {
      JsonReader.Options names = JsonReader.Options.of("applyTeamInfo", "applyUserInfo");
      this.options = names;
      EmptySet emptySet = EmptySet.INSTANCE;
      // No qualifier annotations are requested; the last argument names the property in error
      // messages.
      JsonAdapter adapter = moshi.adapter(ApplyRsp.class, emptySet, "applyTeamInfo");
      this.applyTeamInfoAdapter = adapter;
      adapter = moshi.adapter(UserBean.class, emptySet, "applyUserInfo");
      this.applyUserInfoAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(TeamApplyBean)";
   }

   @Override
   public Object fromJson(JsonReader reader) {
      try {
         reader.beginObject();
         ApplyRsp applyTeamInfo = null;
         UserBean applyUserInfo = null;

         while (reader.hasNext()) {
            // Unknown keys are skipped with their values, and a repeated key replaces the earlier
            // value.
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  applyTeamInfo = this.applyTeamInfoAdapter.fromJson(reader);
                  if (applyTeamInfo == null) {
                     // An explicit JSON null stops parsing right away, before the rest of the
                     // object is read.
                     throw Util.unexpectedNull("applyTeamInfo", "applyTeamInfo", reader);
                  }
                  break;
               case 1:
                  applyUserInfo = this.applyUserInfoAdapter.fromJson(reader);
                  if (applyUserInfo == null) {
                     throw Util.unexpectedNull("applyUserInfo", "applyUserInfo", reader);
                  }
            }
         }

         reader.endObject();
         // Reaching here with null means the key was absent, since explicit nulls already threw;
         // applyTeamInfo is checked first, so it is reported when both are missing.
         if (applyTeamInfo == null) {
            throw Util.missingProperty("applyTeamInfo", "applyTeamInfo", reader);
         } else if (applyUserInfo == null) {
            throw Util.missingProperty("applyUserInfo", "applyUserInfo", reader);
         } else {
            return new TeamApplyBean(applyTeamInfo, applyUserInfo);
         }
      } catch (Throwable thrown) {
         // Rethrows the caught exception unchanged, so IOException and the Moshi data errors reach
         // the caller as they are.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      TeamApplyBean bean = (TeamApplyBean) value;
      // Null is refused; callers must use nullSafe to write a null value.
      if (bean == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("applyTeamInfo");
         this.applyTeamInfoAdapter.toJson(writer, bean.applyTeamInfo);
         writer.name("applyUserInfo");
         this.applyUserInfoAdapter.toJson(writer, bean.applyUserInfo);
         writer.endObject();
      }
   }

   // Rethrows checked exceptions from reading without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
