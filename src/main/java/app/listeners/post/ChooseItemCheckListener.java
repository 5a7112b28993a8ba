/*
 * Click handler for one check box in ChooseItemAdapter. It clears the checked flag of every item,
 * then sets its own item from the box's new state and redraws the whole list.
 */
package app.listeners.post;

import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.Iterator;

public final class ChooseItemCheckListener implements View.OnClickListener {
    public final ChooseItemAdapter adapter;
    public final MaterialCheckBox checkBox;
    public final ChooseItemBean item;

    @Override
    public final void onClick(View v) {
        // only one item may be checked at a time
        Iterator iterator = this.adapter.getData().iterator();
        while (iterator.hasNext()) {
            ((ChooseItemBean) iterator.next()).checked = false;
        }
        // The box state is read after the click has toggled it, so tapping the item that is
        // already checked leaves every item unchecked.
        this.item.checked = this.checkBox.isChecked();
        this.adapter.notifyDataSetChanged();
    }

    public ChooseItemCheckListener(MaterialCheckBox materialCheckBox, ChooseItemAdapter chooseItemAdapter, ChooseItemBean chooseItemBean) {
        this.checkBox = materialCheckBox;
        this.adapter = chooseItemAdapter;
        this.item = chooseItemBean;
    }
}
