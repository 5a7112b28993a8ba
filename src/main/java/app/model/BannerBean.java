/*
 * A list row that holds banner entries and carries item type 4 in its ItemTypeBean base. Equality,
 * hash and text form depend only on bannerList, in Kotlin data-class style, so two banners with
 * equal lists compare equal.
 */
package app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import top.renlevio.model.bean.BannerDetailBean;

public final class BannerBean extends ItemTypeBean {
    public final List<BannerDetailBean> bannerList;

    /**
     * checkNotNullParameter throws on a null bannerList, so instances built here always have a
     * list and the null branch in hashCode is not reached.
     */
    public BannerBean(List<BannerDetailBean> bannerList) {
        super(4);
        Intrinsics.checkNotNullParameter(bannerList, "bannerList");
        this.bannerList = bannerList;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BannerBean) {
                if (Intrinsics.areEqual(this.bannerList, ((BannerBean) o).bannerList)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        List<BannerDetailBean> list = this.bannerList;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return new StringBuilder("BannerBean(bannerList=").append(this.bannerList).append(")").toString();
    }
}
