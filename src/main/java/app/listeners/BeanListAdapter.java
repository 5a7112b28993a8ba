/*
 * Binds DropDownFilterTypeBean entries to item_bean_list rows, each with a name and a checkbox
 * that mirrors the entry's checked flag. Both the row and the box get a SingleSelectClickListener.
 * The first argument (0 for the row, 1 for the box) is the only difference between the two.
 */
package app.listeners;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.activity.adapter.DropDownFilterTypeBean;
import top.renlevio.R;
import unnamed.SingleSelectClickListener;

/**
 * A list of which at most one entry is checked: tapping a row or its box checks that entry only.
 */
public final class BeanListAdapter extends BaseQuickAdapter<DropDownFilterTypeBean, BaseViewHolder> {
    /**
     * The same list that is given to the base adapter.
     */
    public final List<DropDownFilterTypeBean> data;

    public BeanListAdapter(List<DropDownFilterTypeBean> data) {
        super(R.layout.item_bean_list, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, DropDownFilterTypeBean item) {
        holder.setText(R.id.drop_down_type_textview, item.name);
        CheckBox checkBox = holder.getView(R.id.drop_down_type_checkbox);
        // Set on every bind because holders are reused; otherwise a recycled row would show the
        // previous entry's checkbox state.
        checkBox.setChecked(item.checked);
        holder.itemView.setOnClickListener(new SingleSelectClickListener(0, this, item));
        checkBox.setOnClickListener(new SingleSelectClickListener(1, this, item));
    }
}
