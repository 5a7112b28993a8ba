package app.activity.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import unnamed.ToggleNotifyListener;

/**
 * Binds each type bean as a checkbox row; the row and the checkbox each get a
 * ToggleNotifyListener, created with 1 and 0 respectively.
 */
public final class FilterTypeAdapter extends s.a.a.a.a.b {
  @Override
  public void d(BaseViewHolder holder, Object o) {
    DropDownFilterTypeBean item = (DropDownFilterTypeBean) o;
    p1.r.b.i.e(holder, "holder");
    p1.r.b.i.e(item, "item");

    final CheckBox checkBox = (CheckBox) holder.getView(2131296681);
    holder.itemView.setOnClickListener(new ToggleNotifyListener(1, this, item));
    holder.setText(2131296683, item.name);
    // Each bind sets the box from the bean, so what is shown follows the bean's checked field.
    checkBox.setChecked(item.checked);
    checkBox.setOnClickListener(new ToggleNotifyListener(0, this, item));
  }

  public FilterTypeAdapter(List<DropDownFilterTypeBean> dataList) {
    super(2131492969, dataList);
    p1.r.b.i.e(dataList, "dataList");
  }

}
