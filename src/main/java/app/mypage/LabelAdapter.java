/*
 * Multi-type list adapter. getItemType returns each item's own itemType, and the adapter then uses
 * the registered provider that reports that type. TrendItemProvider receives onLabelClicked, and
 * UserItemProvider serves type 1.
 */
package app.mypage;

import java.util.List;

import app.model.ItemTypeBean;
import app.activity.adapter.TrendItemProvider;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LabelAdapter extends BaseProviderMultiAdapter<ItemTypeBean> {
   @Override
   public int getItemType(List<? extends ItemTypeBean> data, int position) {
      Intrinsics.checkNotNullParameter(data, "data");
      return data.get(position).itemType;
   }

   public LabelAdapter(Function1<? super String, Unit> onLabelClicked) {
      super(null);
      Intrinsics.checkNotNullParameter(onLabelClicked, "onLabelClicked");
      this.addItemProvider(new TrendItemProvider(false, null, onLabelClicked, 3));
      this.addItemProvider(new UserItemProvider());
   }
}
