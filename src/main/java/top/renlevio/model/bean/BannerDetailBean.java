package top.renlevio.model.bean;

import p1.r.b.i;

import s.b.a.a.a;
import s.m.a.k;
import s.m.a.m;

/**
 * All fields are final. equals and hashCode cover exactly the same four fields, so equal beans
 * always hash alike.
 */
@m(generateAdapter = true)
public final class BannerDetailBean {
    public final long bannerId;
    public final String bannerImageUrl;
    public final String bannerType;
    public final long transId;

    public BannerDetailBean(@k(name = "bannerId") long bannerId, @k(name = "bannerImageUrl") String bannerImageUrl, @k(name = "bannerType") String bannerType, @k(name = "transId") long transId) {
        i.e(bannerImageUrl, "bannerImageUrl");
        i.e(bannerType, "bannerType");
        this.bannerId = bannerId;
        this.bannerImageUrl = bannerImageUrl;
        this.bannerType = bannerType;
        this.transId = transId;
    }

    /**
     * Always builds a new instance from the four arguments; nothing is taken from this object.
     */
    public final BannerDetailBean copy(@k(name = "bannerId") long bannerId, @k(name = "bannerImageUrl") String bannerImageUrl, @k(name = "bannerType") String bannerType, @k(name = "transId") long transId) {
        i.e(bannerImageUrl, "bannerImageUrl");
        i.e(bannerType, "bannerType");
        return new BannerDetailBean(bannerId, bannerImageUrl, bannerType, transId);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BannerDetailBean) {
                BannerDetailBean bannerDetailBean = (BannerDetailBean) other;
                if (!(this.bannerId == bannerDetailBean.bannerId && i.a(this.bannerImageUrl, bannerDetailBean.bannerImageUrl) && i.a(this.bannerType, bannerDetailBean.bannerType) && this.transId == bannerDetailBean.transId)) {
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
        // The result is ((h(bannerId)*31 + h(url))*31 + h(type))*31 + h(transId), wrapping on int
        // overflow. For example, bannerId 1, transId 2 and string hashes u and t give 29793 + 961u
        // + 31t.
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
        StringBuilder builder = a.r("BannerDetailBean(bannerId=");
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
