/*
 * Wires the four buttons of the menu row, view type 3, to click listeners; the item's contents are
 * never read.
 */
package app.activity.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import app.model.ItemTypeBean;

import unnamed.ChargeClickListener;
import unnamed.ToolLaunchListener;
import top.renlevio.R;

public final class ExtraButtonsProvider extends BaseItemProvider {
   @Override
   public int getItemViewType() {
      return 3;
   }

   @Override
   public int getLayoutId() {
      return R.layout.item_menu;
   }

   @Override
   public void convert(BaseViewHolder holder, Object object) {
      ItemTypeBean item = (ItemTypeBean) object;
      Intrinsics.checkNotNullParameter(holder, "helper");
      Intrinsics.checkNotNullParameter(item, "item");
      // Two shared static ChargeClickListener instances serve the first and last buttons. The
      // middle two each get a new ToolLaunchListener holding this provider, with codes 0 and 1.
      holder.getView(R.id.item_menu_my_activity).setOnClickListener(ChargeClickListener.defaultInstance);
      holder.getView(R.id.item_menu_my_counter).setOnClickListener(new ToolLaunchListener(0, this));
      holder.getView(R.id.item_menu_feedback).setOnClickListener(new ToolLaunchListener(1, this));
      holder.getView(R.id.item_menu_my_create).setOnClickListener(ChargeClickListener.chargeInstance);
   }
}
