/*
 * Opens a detail screen when a banner image is tapped. It picks the target activity from the
 * banner's bannerType string and passes along its transId. BannerDetailImageAdapter creates one of
 * these for each bound banner image.
 */
package app.activity.adapter;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import top.renlevio.model.bean.BannerDetailBean;
import top.renlevio.module.detail_page.activity_page.ActivityPageActivity;
import top.renlevio.module.detail_page.news_page.NewsPageActivity;
import top.renlevio.module.detail_page.team_page.TeamPageActivity;
import top.renlevio.module.detail_page.trend_page.TrendPageActivity;
import top.renlevio.module.my_page.MyPageActivity;

public final class BannerClickListener implements View.OnClickListener {
   /**
    * The bean's fields are read at click time, not at construction, so changes made to the bean
    * after binding decide which page opens.
    */
   public final BannerDetailBean bannerDetail;

   public BannerClickListener(BannerDetailBean bannerDetail) {
      this.bannerDetail = bannerDetail;
   }

   // Opens the detail page that matches the banner's type.
   @Override
   public final void onClick(View view) {
      // A switch on a String throws NullPointerException when bannerType is null. Any value other
      // than the five listed cases falls to default, and the tap does nothing.
      switch (this.bannerDetail.bannerType) {
      case "activity": {
         // These checks throw if the view or its context is null, so no page is started in that
         // case.
         Intrinsics.checkNotNullExpressionValue(view, "it");
         Context context = view.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "it.context");
         ActivityPageActivity.start(context, this.bannerDetail.transId);
         break;
      }
      case "news": {
         Intrinsics.checkNotNullExpressionValue(view, "it");
         Context context = view.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "it.context");
         NewsPageActivity.start(context, this.bannerDetail.transId);
         break;
      }
      case "team": {
         Intrinsics.checkNotNullExpressionValue(view, "it");
         Context context = view.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "it.context");
         // Team pages are started with false as the third argument, and so are trend pages below.
         TeamPageActivity.start(context, this.bannerDetail.transId, false);
         break;
      }
      case "user": {
         Intrinsics.checkNotNullExpressionValue(view, "it");
         Context context = view.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "it.context");
         MyPageActivity.start(context, this.bannerDetail.transId);
         break;
      }
      case "trend": {
         // Unlike the other targets, the trend page is started through its Companion object.
         TrendPageActivity.Companion companion = TrendPageActivity.Companion;
         Intrinsics.checkNotNullExpressionValue(view, "it");
         Context context = view.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "it.context");
         companion.start(context, this.bannerDetail.transId, false);
         break;
      }
      default:
         break;
      }
   }
}
