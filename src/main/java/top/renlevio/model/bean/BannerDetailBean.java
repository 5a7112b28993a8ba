/*
 * Immutable value object for a banner: two long ids and two strings that must be non-null, with
 * value-based equals, hashCode and toString over all four fields. The @Json names bind the JSON
 * keys to the constructor parameters, and BannerDetailBeanJsonAdapter reads and writes it.
 */
package top.renlevio.model.bean;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class BannerDetailBean {
    public final long bannerId;
    public final String bannerImageUrl;
    public final String bannerType;
    public final long transId;

    public BannerDetailBean(@Json(name = "bannerId") long bannerId, @Json(name = "bannerImageUrl") String bannerImageUrl, @Json(name = "bannerType") String bannerType, @Json(name = "transId") long transId) {
        // A null string fails here, before any field is assigned.
        Intrinsics.checkNotNullParameter(bannerImageUrl, "bannerImageUrl");
        Intrinsics.checkNotNullParameter(bannerType, "bannerType");
        this.bannerId = bannerId;
        this.bannerImageUrl = bannerImageUrl;
        this.bannerType = bannerType;
        this.transId = transId;
    }

    /**
     * Returns a new instance built entirely from the arguments; no field of this object is reused.
     */
    public final BannerDetailBean copy(@Json(name = "bannerId") long bannerId, @Json(name = "bannerImageUrl") String bannerImageUrl, @Json(name = "bannerType") String bannerType, @Json(name = "transId") long transId) {
        Intrinsics.checkNotNullParameter(bannerImageUrl, "bannerImageUrl");
        Intrinsics.checkNotNullParameter(bannerType, "bannerType");
        return new BannerDetailBean(bannerId, bannerImageUrl, bannerType, transId);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BannerDetailBean) {
                BannerDetailBean bannerDetailBean = (BannerDetailBean) other;
                // Ids compare by value and strings through areEqual, a null-tolerant equals, so
                // two beans are equal only when all four fields match.
                if (!(this.bannerId == bannerDetailBean.bannerId && Intrinsics.areEqual(this.bannerImageUrl, bannerDetailBean.bannerImageUrl) && Intrinsics.areEqual(this.bannerType, bannerDetailBean.bannerType) && this.transId == bannerDetailBean.transId)) {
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
        // The hash is folded with multiply-by-31: ((h(bannerId)*31 + h(url))*31 + h(type))*31 +
        // h(transId). For example, ids 1 and 2 with url "a" (97) and type "b" (98) give
        // ((1*31+97)*31+98)*31+2 = 126048.
        int result = Long.hashCode(this.bannerId) * 31;
        String imageUrl = this.bannerImageUrl;
        int i = 0;
        int hashCode = (result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        String type = this.bannerType;
        if (type != null) {
            i = type.hashCode();
        }
        return Long.hashCode(this.transId) + (hashCode + i) * 31;
    }

    @Override
    public String toString() {
        // Output is the form BannerDetailBean(bannerId=1, bannerImageUrl=..., bannerType=...,
        // transId=2).
        StringBuilder builder = new StringBuilder("BannerDetailBean(bannerId=");
        builder.append(this.bannerId);
        builder.append(", bannerImageUrl=");
        builder.append(this.bannerImageUrl);
        builder.append(", bannerType=");
        builder.append(this.bannerType);
        builder.append(", transId=");
        builder.append(this.transId);
        builder.append(")");
        return builder.toString();
    }
}
