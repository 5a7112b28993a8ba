/*
 * A list row naming a province and a city, carrying item type 9. Equality requires both strings to
 * match, and the hash combines them in Kotlin data-class fashion.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class LocationChooseItemBean extends ItemTypeBean {
    public final String city;
    public final String province;

    /**
     * The arguments come province first and city second, the reverse of the field order. Both must
     * be non-null, or checkNotNullParameter throws.
     */
    public LocationChooseItemBean(String province, String city) {
        super(9);
        Intrinsics.checkNotNullParameter(province, "province");
        Intrinsics.checkNotNullParameter(city, "city");
        this.province = province;
        this.city = city;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LocationChooseItemBean) {
                LocationChooseItemBean locationChooseItemBean = (LocationChooseItemBean) o;
                if (Intrinsics.areEqual(this.province, locationChooseItemBean.province) && Intrinsics.areEqual(this.city, locationChooseItemBean.city)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * The hash is provinceHash * 31 + cityHash. For province "a" (97) and city "b" (98) it is 97 *
     * 31 + 98 = 3105. The null branches never apply to instances built by the constructor.
     */
    @Override // java.lang.Object
    public int hashCode() {
        String provinceValue = this.province;
        int cityHash = 0;
        int hashCode = (provinceValue != null ? provinceValue.hashCode() : 0) * 31;
        String cityValue = this.city;
        if (cityValue != null) {
            cityHash = cityValue.hashCode();
        }
        return hashCode + cityHash;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("LocationChooseItemBean(province=");
        sb.append(this.province);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(")");
        return sb.toString();
    }
}
