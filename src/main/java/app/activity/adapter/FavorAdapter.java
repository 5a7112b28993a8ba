/*
 * Item provider that binds favor entries in a multi-type list. For a FavorBean item it fills the
 * name, relative time and text, hides the text when it is empty, sets or clears the gender icon,
 * and wires click handlers on the row and the avatar. It then loads the avatar with Glide. Items
 * that are not FavorBean are left unbound.
 */
package app.activity.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.model.ItemTypeBean;
import app.util.DateUtil;
import kotlin.jvm.internal.Intrinsics;
import top.renlevio.R;
import top.renlevio.model.bean.FavorBean;
import unnamed.FavorClickListener;

public final class FavorAdapter extends BaseItemProvider {
  // Item view type of this provider
  @Override
  public int getItemViewType() {
    return 12;
  }

  @Override
  public void convert(BaseViewHolder helper, Object o) {
    ItemTypeBean item = (ItemTypeBean) o;
    Intrinsics.checkNotNullParameter(helper, "helper");
    Intrinsics.checkNotNullParameter(item, "item");

    if (item instanceof FavorBean) {
      FavorBean bean = (FavorBean) item;

      BaseViewHolder textHolder = helper.setText(R.id.item_favor_name, bean.userName).setText(R.id.item_favor_time, DateUtil.timeAgo(bean.time))
          .setText(R.id.item_favor_text, bean.trendText);

      String trendText = bean.trendText;
      // Hidden when trendText is null or empty; the setText above has already run with the same
      // value.
      textHolder.setGone(R.id.item_favor_text, trendText == null || trendText.length() == 0);

      // Only sex 0 sets a sex icon background here; other values clear it.
      if (bean.sex == 0) {
        ImageView sexView = (ImageView) helper.getView(R.id.item_favor_gender);

        sexView.setBackground(sexView.getResources().getDrawable(R.drawable.icon_woman));
      } else {
        helper.getView(R.id.item_favor_gender).setBackground(null);
      }

      // The row and the avatar get the same listener class, told apart by the first argument: 1
      // here, 0 for the image.
      helper.itemView.setOnClickListener(new FavorClickListener(1, this, item));

      final ImageView imageView = (ImageView) helper.getView(R.id.item_favor_image);

      imageView.setOnClickListener(new FavorClickListener(0, imageView, item));
      // The default portrait shows while the head image loads, and the result is center-cropped to
      // the view.
      Glide.with(imageView).load(bean.headImage).placeholder(R.drawable.default_head_portrait).centerCrop().into(imageView);
    }
  }

  // Layout resource of this provider
  @Override
  public int getLayoutId() {
    return R.layout.item_favor_message;
  }

}
