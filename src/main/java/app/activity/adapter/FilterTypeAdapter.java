/*
 * Adapter that renders each DropDownFilterTypeBean as a checkbox row from item_drop_down_type. The
 * label shows the name and the box shows the checked flag. The row and the checkbox each get a
 * ToggleNotifyListener, told apart by the first argument, 1 or 0.
 */
package app.activity.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import unnamed.ToggleNotifyListener;
import top.renlevio.R;

public final class FilterTypeAdapter extends BaseQuickAdapter {
  @Override
  public void convert(BaseViewHolder holder, Object o) {
    DropDownFilterTypeBean item = (DropDownFilterTypeBean) o;
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(item, "item");

    final CheckBox checkBox = (CheckBox) holder.getView(R.id.drop_down_type_checkbox);
    holder.itemView.setOnClickListener(new ToggleNotifyListener(1, this, item));
    holder.setText(R.id.drop_down_type_textview, item.name);
    // Set from the bean on every bind, so a recycled row never keeps the previous item's state.
    checkBox.setChecked(item.checked);
    checkBox.setOnClickListener(new ToggleNotifyListener(0, this, item));
  }

  public FilterTypeAdapter(List<DropDownFilterTypeBean> dataList) {
    super(R.layout.item_drop_down_type, dataList);
    Intrinsics.checkNotNullParameter(dataList, "dataList");
  }

}
