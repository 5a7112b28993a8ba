/*
 * Binds ChooseItemBean rows of the item_type_choose layout to a list of single-choice check boxes.
 * Each bind copies the bean's checked flag to the box and colours the text by that state. It also
 * installs a ChooseItemCheckListener that updates the data and redraws the list.
 */
package app.listeners.post;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.checkbox.MaterialCheckBox;

import top.renlevio.R;

public final class ChooseItemAdapter extends BaseQuickAdapter<ChooseItemBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, ChooseItemBean obj) {
        ChooseItemBean chooseItemBean = (ChooseItemBean) obj;
        // The name and hint are set through chained calls on the holder; the name view is the
        // check box itself.
        baseViewHolder.setText(R.id.item_type_choose_content, chooseItemBean.name).setText(R.id.item_type_choose_tips, chooseItemBean.hint);
        MaterialCheckBox materialCheckBox = (MaterialCheckBox) baseViewHolder.getView(R.id.item_type_choose_content);
        materialCheckBox.setChecked(chooseItemBean.checked);
        if (materialCheckBox.isChecked()) {
            materialCheckBox.setTextColor(materialCheckBox.getResources().getColor(R.color.home_white));
        } else {
            materialCheckBox.setTextColor(materialCheckBox.getResources().getColor(R.color.post_choose_text));
        }
        materialCheckBox.setOnClickListener(new ChooseItemCheckListener(materialCheckBox, this, chooseItemBean));
    }

    public ChooseItemAdapter() {
        super(R.layout.item_type_choose);
    }
}
