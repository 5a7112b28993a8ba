/*
 * Reads and writes Province as a JSON object with the keys "name" and "city". The constructor
 * takes a String adapter and a List<City> adapter from Moshi. fromJson sends matched keys through
 * them into locals and requires both values before calling the Province constructor. toJson writes
 * both keys in the same order, and both directions reject null.
 */
package top.renlevio.model.bean;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class ProvinceJsonAdapter extends JsonAdapter {
   /**
    * Index 0 is "name" and index 1 is "city"; the switch in fromJson relies on this order.
    */
   public final JsonReader.Options options;

   public final JsonAdapter<String> stringAdapter;

   public final JsonAdapter<List<City>> cityListAdapter;

   public ProvinceJsonAdapter(Moshi moshi) {
      JsonReader.Options names = JsonReader.Options.of("name", "city");
      this.options = names;
      EmptySet emptySet = EmptySet.INSTANCE;
      JsonAdapter adapter = moshi.adapter(String.class, emptySet, "name");
      this.stringAdapter = adapter;
      // Types.newParameterizedType builds the List<City> type so Moshi can find an adapter for
      // City elements; "citys" is the name given for error messages.
      adapter = moshi.adapter(Types.newParameterizedType(List.class, City.class), emptySet, "citys");
      this.cityListAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(Province)";
   }

   @Override
   public Object fromJson(JsonReader reader) {
      try {
         reader.beginObject();
         String name = null;
         List<City> citys = null;

         while (reader.hasNext()) {
            // Unknown keys are skipped along with their values, and a repeated key overwrites the
            // earlier value.
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  name = this.stringAdapter.fromJson(reader);
                  if (name == null) {
                     throw Util.unexpectedNull("name", "name", reader);
                  }
                  break;
               case 1:
                  citys = this.cityListAdapter.fromJson(reader);
                  if (citys == null) {
                     // The first argument is the field name and the second is the JSON key, so the
                     // error names both citys and city.
                     throw Util.unexpectedNull("citys", "city", reader);
                  }
            }
         }

         reader.endObject();
         // A null here means the key was never seen, because an explicit null already threw inside
         // the loop.
         if (name == null) {
            throw Util.missingProperty("name", "name", reader);
         } else if (citys == null) {
            throw Util.missingProperty("citys", "city", reader);
         } else {
            return new Province(name, citys);
         }
      } catch (Throwable thrown) {
         // Rethrows the original exception unchanged, including an IOException from the reader.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      Province province = (Province) value;
      // A null Province is refused; callers must wrap the adapter with nullSafe to write null.
      if (province == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("name");
         this.stringAdapter.toJson(writer, province.name);
         writer.name("city");
         this.cityListAdapter.toJson(writer, province.citys);
         writer.endObject();
      }
   }

   // Rethrows checked exceptions from reading without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
