package app.activity.adapter;

import android.view.View;

import app.model.ItemTypeBean;
import app.model.TitleBean;

/**
 * Runs the TitleBean's action, if there is one. The item must be a TitleBean or the cast fails.
 */
public final class ItemActionClickListener implements View.OnClickListener {
    public final ItemTypeBean item;

    public ItemActionClickListener(ItemTypeBean itemTypeBean) {
        this.item = itemTypeBean;
    }

    @Override
    public final void onClick(View view) {
        p1.r.a.a<p1.l> action = ((TitleBean) this.item).action;
        if (action != null) {
            action.b();
        }
    }
}
