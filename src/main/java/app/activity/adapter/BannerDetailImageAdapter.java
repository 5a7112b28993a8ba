package app.activity.adapter;

import android.graphics.drawable.Drawable;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import app.model.ItemTypeBean;

import top.renlevio.model.bean.BannerDetailBean;

public final class BannerDetailImageAdapter extends BannerImageAdapter {
   public BannerDetailImageAdapter(List list, ItemTypeBean item) {
      super(list);
   }

   @Override
   public void onBindView(Object holderObject, Object dataObject, int position, int size) {
      BannerImageHolder holder = (BannerImageHolder) holderObject;
      // Data items must be BannerDetailBean. Each bind sets the image and a new click listener, so
      // every page opens its own banner.
      BannerDetailBean bannerDetail = (BannerDetailBean) dataObject;
      p1.r.b.i.e(holder, "holder");
      p1.r.b.i.e(bannerDetail, "data");
      s.d.a.h<Drawable> request = s.d.a.c.f(holder.imageView).q(bannerDetail.bannerImageUrl);
      s.d.a.m.w.c.y roundedCorners = new s.d.a.m.w.c.y(50);
      request.C_2((s.d.a.q.f) new s.d.a.q.f().x(roundedCorners, true)).H(holder.imageView);
      holder.imageView.setOnClickListener(new BannerClickListener(bannerDetail));
   }
}
