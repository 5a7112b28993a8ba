package app.activity.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableTagProvider extends BaseQuickAdapter {
   /**
    * Starts at 0, so the first tag appears selected before any tap.
    */
   public int selectedIndex;

   public SelectableTagProvider() {
      super(2131492976);
   }

   @Override
   public void convert(BaseViewHolder holder, Object object) {
      String item = (String) object;
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      holder.setText(2131296841, item);
      // The item's position is found by value with indexOf. If there are duplicate strings, every
      // copy matches only the first index, so a later copy can never show as selected.
      if (this.getData().indexOf(item) == this.selectedIndex) {
         View itemView = holder.itemView;
         Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
         itemView.setBackground(this.getContext().getDrawable(2131230833));
         TextView markView = (TextView) holder.getView(2131296840);
         markView.setTextColor(markView.getContext().getColor(2131099704));
         markView.setBackground(markView.getContext().getDrawable(2131230896));
         TextView nameView = (TextView) holder.getView(2131296841);
         nameView.setTextColor(this.getContext().getColor(2131100017));
      } else {
         View itemView = holder.itemView;
         Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
         itemView.setBackground(this.getContext().getDrawable(2131231607));
         TextView markView = (TextView) holder.getView(2131296840);
         markView.setTextColor(markView.getContext().getColor(2131099701));
         markView.setBackground(markView.getContext().getDrawable(2131230895));
         TextView nameView = (TextView) holder.getView(2131296841);
         nameView.setTextColor(this.getContext().getColor(2131099784));
      }
   }
}
