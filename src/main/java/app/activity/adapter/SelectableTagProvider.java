/*
 * Lists tag strings and highlights the one whose position equals selectedIndex. The selected tag
 * gets the selected backgrounds, accent mark colour and white text; the others get the normal
 * backgrounds and theme colours. TagItemClickListener changes selectedIndex and rebinds the
 * affected rows.
 */
package app.activity.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;
import top.renlevio.R;

public final class SelectableTagProvider extends BaseQuickAdapter {
   /**
    * Starts at 0, so the first tag is highlighted before any tap. The value is not range-checked,
    * and an index with no matching row highlights nothing.
    */
   public int selectedIndex;

   public SelectableTagProvider() {
      super(R.layout.item_label_content);
   }

   @Override
   public void convert(BaseViewHolder holder, Object object) {
      String item = (String) object;
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      holder.setText(R.id.item_label_content_text, item);
      // The position comes from indexOf, which returns the first match. With duplicate strings,
      // every copy is highlighted when the first copy is selected, and none is highlighted when a
      // later copy is.
      if (this.getData().indexOf(item) == this.selectedIndex) {
         View itemView = holder.itemView;
         Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
         itemView.setBackground(this.getContext().getDrawable(R.drawable.home_tag_selected_bg));
         TextView markView = (TextView) holder.getView(R.id.item_label_content_icon);
         markView.setTextColor(markView.getContext().getColor(R.color.home_accent));
         markView.setBackground(markView.getContext().getDrawable(R.drawable.home_tag_mark_selected_bg));
         TextView nameView = (TextView) holder.getView(R.id.item_label_content_text);
         nameView.setTextColor(this.getContext().getColor(R.color.home_white));
      } else {
         View itemView = holder.itemView;
         Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
         itemView.setBackground(this.getContext().getDrawable(R.drawable.home_tag_normal_bg));
         TextView markView = (TextView) holder.getView(R.id.item_label_content_icon);
         markView.setTextColor(markView.getContext().getColor(R.color.home_tag_mark_normal));
         markView.setBackground(markView.getContext().getDrawable(R.drawable.home_tag_mark_normal_bg));
         TextView nameView = (TextView) holder.getView(R.id.item_label_content_text);
         nameView.setTextColor(this.getContext().getColor(R.color.theme_color));
      }
   }
}
