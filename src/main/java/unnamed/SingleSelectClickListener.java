/*
 * Makes a single choice in a drop-down filter list. Both ids clear checked on every
 * DropDownFilterTypeBean in the adapter's data, set it on the clicked bean, then redraw the whole
 * list with notifyDataSetChanged. Clicking a bean that is already checked leaves it checked.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;

import app.listeners.BeanListAdapter;
import app.activity.adapter.DropDownFilterTypeBean;

public final class SingleSelectClickListener implements View.OnClickListener {
    // selects which of the merged click actions runs
    public final int id;
    public final Object adapter;
    /**
     * Exactly one listed item ends up checked only when this bean is an element of the adapter's
     * data. Otherwise every listed bean is left unchecked.
     */
    public final Object bean;

    public SingleSelectClickListener(int id, Object adapter, Object bean) {
        this.id = id;
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        if (this.id != 0) {
            if (this.id == 1) {
                Iterator iterator = ((BeanListAdapter)this.adapter).data.iterator();

                // Clearing all beans first and then setting one keeps at most one listed item
                // checked, even when another was checked before.
                while(iterator.hasNext()) {
                    ((DropDownFilterTypeBean)iterator.next()).checked = false;
                }

                ((DropDownFilterTypeBean)this.bean).checked = true;
                ((BeanListAdapter)this.adapter).notifyDataSetChanged();
            } else {
                // Ids other than 0 and 1 throw a NullPointerException, since throwing null does
                // so.
                throw null;
            }
        } else {
            Iterator iterator = ((BeanListAdapter)this.adapter).data.iterator();

            while(iterator.hasNext()) {
                ((DropDownFilterTypeBean)iterator.next()).checked = false;
            }

            ((DropDownFilterTypeBean)this.bean).checked = true;
            ((BeanListAdapter)this.adapter).notifyDataSetChanged();
        }
    }
}
