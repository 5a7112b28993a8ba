/*
 * Immutable pair of a name and a list of City values, with equality based on both. The @Json names
 * on the constructor map the JSON key "city" to the citys field, and ProvinceJsonAdapter builds
 * instances through this constructor. copy builds a new instance from its arguments alone, without
 * reading the current fields.
 */
package top.renlevio.model.bean;

import java.util.List;
import java.util.Objects;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class Province {
   public final String name;
   public final List<City> citys;

   public Province(@Json(name = "name") String name, @Json(name = "city") List<City> citys) {
      this.name = name;
      this.citys = citys;
   }

   public final Province copy(@Json(name = "name") String name, @Json(name = "city") List<City> citys) {
      return new Province(name, citys);
   }

   @Override
   public String toString() {
      return "Province(name=" + this.name + ", citys=" + this.citys + ")";
   }

   @Override
   public int hashCode() {
      String name = this.name;
      // A null field counts as 0, so the result is 31 * hash(name) + hash(citys); with both fields
      // null the hash is 0.
      int result = (name != null ? name.hashCode() : 0) * 31;
      List<City> citys = this.citys;
      return result + (citys != null ? citys.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Province) {
            Province province = (Province) other;
            // Objects.equals treats two nulls as equal and otherwise compares the lists through
            // List.equals.
            if (Objects.equals(this.name, province.name) && Objects.equals(this.citys, province.citys)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
