/*
 * Flips the checked flag of one DropDownFilterTypeBean and redraws its FilterTypeAdapter. Modes 0
 * and 1 do the same thing. Any other mode throws NullPointerException.
 */
package unnamed;

import android.view.View;

import app.activity.adapter.DropDownFilterTypeBean;
import app.activity.adapter.FilterTypeAdapter;

public final class ToggleNotifyListener implements View.OnClickListener {
    public final int mode;
    public final Object adapter;
    public final Object item;

    public ToggleNotifyListener(
            int mode,
            Object adapter,
            Object item
    ) {
        this.mode = mode;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                final DropDownFilterTypeBean this$0 = (DropDownFilterTypeBean) item;
                ((DropDownFilterTypeBean) this$0).checked = !(((DropDownFilterTypeBean) this$0).checked);
                ((FilterTypeAdapter) adapter).notifyDataSetChanged();
                break;
            }
            case 1: {
                final DropDownFilterTypeBean this$0 = (DropDownFilterTypeBean) item;
                ((DropDownFilterTypeBean) this$0).checked = !(((DropDownFilterTypeBean) this$0).checked);
                ((FilterTypeAdapter) adapter).notifyDataSetChanged();
                break;
            }
            default: {
                throw null;
            }
        }
    }
}
