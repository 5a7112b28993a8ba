package top.renlevio.model.bean;

import java.io.IOException;
import java.util.List;

import p1.n.j;

import s.j.a.d;
import s.m.a.l;
import s.m.a.q;
import s.m.a.u;
import s.m.a.x;
import s.m.a.z.b;

/**
 * Maps Province to a JSON object with the keys "name" and "city". Both are required and neither
 * may be null.
 */
public final class ProvinceJsonAdapter extends l {
   public final q.a options;

   public final l<String> stringAdapter;

   public final l<List<City>> cityListAdapter;

   public ProvinceJsonAdapter(x moshi) {
      q.a names = q.a.a("name", "city");
      this.options = names;
      j emptySet = j.a;
      l adapter = moshi.d(String.class, emptySet, "name");
      this.stringAdapter = adapter;
      // The list adapter is keyed by the property name citys, not by the JSON key.
      adapter = moshi.d(d.p0(List.class, City.class), emptySet, "citys");
      this.cityListAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(Province)";
   }

   @Override
   public Object a(q reader) {
      try {
         reader.b();
         String name = null;
         List<City> citys = null;

         while (reader.g()) {
            switch (reader.B(this.options)) {
               case -1:
                  reader.E();
                  reader.J();
                  break;
               case 0:
                  name = this.stringAdapter.a(reader);
                  if (name == null) {
                     throw b.k("name", "name", reader);
                  }
                  break;
               case 1:
                  // This is the last case, so no break is needed. A null list is rejected at once,
                  // while a missing key is only caught after the loop.
                  citys = this.cityListAdapter.a(reader);
                  if (citys == null) {
                     throw b.k("citys", "city", reader);
                  }
            }
         }

         reader.e();
         // Checks run in constructor order, so a missing name is reported before a missing city.
         if (name == null) {
            throw b.e("name", "name", reader);
         } else if (citys == null) {
            throw b.e("citys", "city", reader);
         } else {
            return new Province(name, citys);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void g(u writer, Object value) throws IOException {
      Province province = (Province) value;
      if (province == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.b();
         writer.h("name");
         this.stringAdapter.g(writer, province.name);
         // Written under "city" so the output reads back through the same options list.
         writer.h("city");
         this.cityListAdapter.g(writer, province.citys);
         writer.f();
      }
   }

   // Rethrows checked exceptions from reading without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
