/*
 * Runs the TitleBean's action when the title row's action view is tapped, and does nothing if the
 * action is null. The action is read at tap time, and the item must be a TitleBean.
 */
package app.activity.adapter;

import android.view.View;

import app.model.ItemTypeBean;
import app.model.TitleBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemActionClickListener implements View.OnClickListener {
    public final ItemTypeBean item;

    public ItemActionClickListener(ItemTypeBean itemTypeBean) {
        this.item = itemTypeBean;
    }

    @Override
    public final void onClick(View view) {
        Function0<Unit> action = ((TitleBean) this.item).action;
        if (action != null) {
            action.invoke();
        }
    }
}
