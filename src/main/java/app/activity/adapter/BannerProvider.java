/*
 * Binds the banner row, view type 4. When the item is a BannerBean, its bannerList is handed to a
 * new BannerDetailImageAdapter on the row's Banner view.
 */
package app.activity.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import app.model.BannerBean;
import app.model.ItemTypeBean;

import kotlin.jvm.internal.Intrinsics;
import top.renlevio.R;

public final class BannerProvider extends BaseItemProvider {
   @Override
   public int getItemViewType() {
      return 4;
   }

   @Override
   public int getLayoutId() {
      return R.layout.item_banner;
   }

   @Override
   public void convert(BaseViewHolder holder, Object object) {
      ItemTypeBean item = (ItemTypeBean) object;
      Intrinsics.checkNotNullParameter(holder, "helper");
      Intrinsics.checkNotNullParameter(item, "item");
      if (item instanceof BannerBean) {
         Banner banner = (Banner) holder.getView(R.id.item_banner_banner);
         // A fresh adapter and circle indicator are set on each bind, replacing any from an
         // earlier binding of this holder.
         BannerDetailImageAdapter adapter = new BannerDetailImageAdapter(((BannerBean) item).bannerList, item);
         banner.setAdapter(adapter);
         banner.setIndicator(new CircleIndicator(banner.getContext()));
      }
   }
}
