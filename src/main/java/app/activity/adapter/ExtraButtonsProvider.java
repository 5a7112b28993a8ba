package app.activity.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import app.model.ItemTypeBean;

import unnamed.ChargeClickListener;
import unnamed.ToolLaunchListener;

public final class ExtraButtonsProvider extends BaseItemProvider {
   @Override
   public int getItemViewType() {
      return 3;
   }

   @Override
   public int getLayoutId() {
      return 2131492979;
   }

   @Override
   public void convert(BaseViewHolder holder, Object object) {
      ItemTypeBean item = (ItemTypeBean) object;
      Intrinsics.checkNotNullParameter(holder, "helper");
      Intrinsics.checkNotNullParameter(item, "item");
      // Only click listeners are attached. The item is checked for null, but its fields are never
      // read.
      holder.getView(2131296849).setOnClickListener(ChargeClickListener.defaultInstance);
      // Both tool buttons share one listener class, told apart by the first argument 0 or 1.
      holder.getView(2131296850).setOnClickListener(new ToolLaunchListener(0, this));
      holder.getView(2131296848).setOnClickListener(new ToolLaunchListener(1, this));
      holder.getView(2131296851).setOnClickListener(ChargeClickListener.chargeInstance);
   }
}
