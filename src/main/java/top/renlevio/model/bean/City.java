/*
 * Immutable value holding a name and a list of area strings, with equals, hashCode and toString
 * over both. The areas parameter binds to the JSON key "area" through @Json, and both values must
 * be non-null at construction.
 */
package top.renlevio.model.bean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class City {
    public final List<String> areas;
    public final String name;

    public City(@Json(name = "name") String name, @Json(name = "area") List<String> areas) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Both arguments are checked before either field is set, so a null leaves no partly built
        // object.
        Intrinsics.checkNotNullParameter(areas, "areas");
        this.name = name;
        this.areas = areas;
    }

    /**
     * Builds a new City purely from the arguments.
     */
    public final City copy(@Json(name = "name") String name, @Json(name = "area") List<String> areas) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(areas, "areas");
        return new City(name, areas);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof City) {
                City city = (City) other;
                // Lists compare element by element through their own equals.
                if (!Intrinsics.areEqual(this.name, city.name) || !Intrinsics.areEqual(this.areas, city.areas)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int i = 0;
        // hash = h(name)*31 + h(areas). For example, name "a" with an empty list gives 97*31 + 1 =
        // 3008, since an empty List hashes to 1.
        int hashCode = (name != null ? name.hashCode() : 0) * 31;
        List<String> list = this.areas;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Prints the list through its own toString, e.g. City(name=a, areas=[x, y]).
        StringBuilder builder = new StringBuilder("City(name=");
        builder.append(this.name);
        builder.append(", areas=");
        builder.append(this.areas);
        builder.append(")");
        return builder.toString();
    }
}
