/*
 * Feeds BannerDetailBean entries to a banner view. Each page's image is loaded from bannerImageUrl
 * with rounded corners, and a tap on it goes through BannerClickListener.
 */
package app.activity.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import app.model.ItemTypeBean;

import kotlin.jvm.internal.Intrinsics;

import top.renlevio.model.bean.BannerDetailBean;

public final class BannerDetailImageAdapter extends BannerImageAdapter {
   public BannerDetailImageAdapter(List list, ItemTypeBean item) {
      super(list);
   }

   @Override
   public void onBindView(Object holderObject, Object dataObject, int position, int size) {
      BannerImageHolder holder = (BannerImageHolder) holderObject;
      BannerDetailBean bannerDetail = (BannerDetailBean) dataObject;
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(bannerDetail, "data");
      RequestBuilder<Drawable> request = Glide.with(holder.imageView).load(bannerDetail.bannerImageUrl);
      // A corner radius of 50 pixels, applied as a Glide transformation to the loaded image.
      RoundedCorners roundedCorners = new RoundedCorners(50);
      request.apply((RequestOptions) new RequestOptions().transform(roundedCorners)).into(holder.imageView);
      // A new listener is set on every bind, so a recycled holder always opens the page for the
      // banner it now shows.
      holder.imageView.setOnClickListener(new BannerClickListener(bannerDetail));
   }
}
