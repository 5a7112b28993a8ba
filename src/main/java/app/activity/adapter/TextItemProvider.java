/*
 * Shows each string of its data list as the text of one item_post_trend_label row. It passes null
 * as the initial data and keeps no other state.
 */
package app.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;
import top.renlevio.R;

public final class TextItemProvider extends BaseQuickAdapter {
   public TextItemProvider() {
      super(R.layout.item_post_trend_label, null);
   }

   @Override
   public void convert(BaseViewHolder holder, Object object) {
      String item = (String) object;
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      holder.setText(R.id.item_post_trend_label_text, item);
   }
}
