/*
 * Removes its bound row from the dialog adapter's list and animates the removal.
 */
package app.post.content;

import android.view.View;

import top.renlevio.module.post_page.post_activity.PostActivityDialogContentDataBean;

public final class RemoveItemClickListener implements View.OnClickListener {

    public final DialogContentAdapter adapter;
    public final PostActivityDialogContentDataBean item;

    @Override
    public final void onClick(View v) {
        DialogContentAdapter adapter = this.adapter;
        // The position is looked up when the icon is clicked, because earlier removals or inserts
        // shift rows. With several equal rows, indexOf finds the first one; a row that is already
        // gone gives -1, and nothing happens.
        int index = adapter.getData().indexOf(item);
        if (index < 0) {
            return;
        }
        adapter.getData().remove(index);
        adapter.notifyItemRemoved(index);
    }

    public RemoveItemClickListener(DialogContentAdapter adapter, PostActivityDialogContentDataBean item) {
        this.adapter = adapter;
        this.item = item;
    }
}
