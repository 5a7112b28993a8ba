package app.activity.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import app.model.BannerBean;
import app.model.ItemTypeBean;

public final class BannerProvider extends s.a.a.a.a.c.a {
   @Override
   public int d() {
      return 4;
   }

   @Override
   public int e() {
      return 2131492966;
   }

   @Override
   public void a(BaseViewHolder holder, Object object) {
      ItemTypeBean item = (ItemTypeBean) object;
      p1.r.b.i.e(holder, "helper");
      p1.r.b.i.e(item, "item");
      // Other item types leave the banner unchanged.
      if (item instanceof BannerBean) {
         Banner banner = (Banner) holder.getView(2131296803);
         // A new image adapter and indicator are set on every bind.
         BannerDetailImageAdapter adapter = new BannerDetailImageAdapter(((BannerBean) item).bannerList, item);
         banner.setAdapter(adapter);
         banner.setIndicator(new CircleIndicator(banner.getContext()));
      }
   }
}
