package top.renlevio.model.bean;

import java.util.List;

import p1.r.b.i;

import s.b.a.a.a;
import s.m.a.k;
import s.m.a.m;

/**
 * equals and hashCode use only name and areas. hashCode takes the list's own hash, which under the
 * List contract depends on element order.
 */
@m(generateAdapter = true)
public final class City {
    public final List<String> areas;
    public final String name;

    public City(@k(name = "name") String name, @k(name = "area") List<String> areas) {
        i.e(name, "name");
        i.e(areas, "areas");
        this.name = name;
        this.areas = areas;
    }

    public final City copy(@k(name = "name") String name, @k(name = "area") List<String> areas) {
        i.e(name, "name");
        i.e(areas, "areas");
        return new City(name, areas);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof City) {
                City city = (City) other;
                if (!i.a(this.name, city.name) || !i.a(this.areas, city.areas)) {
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
        // The result is the name hash times 31 plus the list hash. For example, a name hash of 2
        // and a list hash of 5 give 67.
        String name = this.name;
        int i = 0;
        int hashCode = (name != null ? name.hashCode() : 0) * 31;
        List<String> list = this.areas;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = a.r("City(name=");
        builder.append(this.name);
        builder.append(", areas=");
        builder.append(this.areas);
        builder.append(")");
        return builder.toString();
    }
}
