/*
 * Binds one row of view type 14 from an AtBean: the user name, a relative time from
 * DateUtil.timeAgo, the trend text, a gender icon and an avatar loaded through Glide with a
 * placeholder and centre crop. Items of any other ItemTypeBean class are skipped, so the row keeps
 * whatever the layout or an earlier binding put there.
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
import top.renlevio.model.bean.AtBean;

import unnamed.AtBeanClickListener;

public final class AtMessageProvider extends BaseItemProvider {
   @Override
   public int getItemViewType() {
      // The multi-type adapter sends items of type 14 to this provider, so no other provider in
      // the same adapter may use this value.
      return 14;
   }

   @Override
   public int getLayoutId() {
      return R.layout.item_at_message;
   }

   @Override
   public void convert(BaseViewHolder holder, Object object) {
      ItemTypeBean item = (ItemTypeBean) object;
      Intrinsics.checkNotNullParameter(holder, "helper");
      Intrinsics.checkNotNullParameter(item, "item");
      if (item instanceof AtBean) {
         AtBean atBean = (AtBean) item;
         holder.setText(R.id.item_at_name, atBean.userName).setText(R.id.item_at_time, DateUtil.instance.timeAgo(atBean.time)).setText(R.id.item_at_content, atBean.trendText);
         // Only sex 0 sets this background; other values clear it, as the layout has none.
         if (atBean.sex == 0) {
            ImageView sexView = (ImageView) holder.getView(R.id.item_at_gender);
            sexView.setBackground(sexView.getResources().getDrawable(R.drawable.icon_woman));
         } else {
            holder.getView(R.id.item_at_gender).setBackground(null);
         }

         // The row and the avatar share AtBeanClickListener but get different codes: 1 with this
         // provider for the row, and 0 with the avatar view for the avatar.
         holder.itemView.setOnClickListener(new AtBeanClickListener(1, this, item));
         ImageView avatarView = (ImageView) holder.getView(R.id.item_at_image);
         avatarView.setOnClickListener(new AtBeanClickListener(0, avatarView, item));
         Glide.with(avatarView).load(atBean.headImage).placeholder(R.drawable.default_head_portrait).centerCrop().into(avatarView);
      }
   }
}
