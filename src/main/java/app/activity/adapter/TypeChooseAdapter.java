/*
 * Binds a checkbox row for each filter type, with the item's checked flag as the source of the
 * checkbox state. Tapping the row toggles the flag and redraws the list so the checkbox follows.
 * Tapping the checkbox itself copies its new state into the flag.
 */
package app.activity.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import top.renlevio.R;

public final class TypeChooseAdapter extends BaseQuickAdapter<DropDownFilterTypeBean, BaseViewHolder> {
   @Override
   protected void convert(BaseViewHolder holder, DropDownFilterTypeBean item) {
      CheckBox cb = (CheckBox) holder.getView(R.id.drop_down_type_checkbox);
      holder.itemView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            item.checked = !item.checked;
            // Needed because the flag changed while the checkbox did not; the rebind sets the
            // checkbox from the flag.
            TypeChooseAdapter.this.notifyDataSetChanged();
         }
      });
      holder.setText(R.id.drop_down_type_textview, item.name);
      cb.setChecked(item.checked);
      cb.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            item.checked = ((CheckBox) v).isChecked();
         }
      });
   }

   public TypeChooseAdapter(List<DropDownFilterTypeBean> dataList) {
      super(R.layout.item_drop_down_type, dataList);
   }
}
