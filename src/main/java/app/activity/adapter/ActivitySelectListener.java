package app.activity.adapter;

import android.view.View;

import app.post.content.DialogContentAdapter;
import top.renlevio.module.post_page.post_activity.PostActivityDialogContentDataBean;

/**
 * Click handler for the join-dialog options. The selection lives in provider.selectedPosition, and
 * each option's checked flag mirrors it.
 */
public final class ActivitySelectListener implements s.a.a.a.a.j.a {
    public final DialogContentAdapter dialogAdapter;
    public final ActivityItemProvider provider;

    public ActivitySelectListener(DialogContentAdapter dialogContentAdapter, ActivityItemProvider activityItemProvider) {
        this.dialogAdapter = dialogContentAdapter;
        this.provider = activityItemProvider;
    }

    // Keeps at most one option checked; clicking the checked option unchecks it
    @Override // s.a.a.a.a.j.a
    public final void a(s.a.a.a.a.b<?, ?> adapter, View view, int position) {
        p1.r.b.i.e(adapter, "adapter");
        p1.r.b.i.e(view, "view");
        if (position != this.provider.selectedPosition) {
            // The previous index must still point into the adapter's list. This relies on the
            // reset to -1 each time the dialog loads new options.
            int previous = this.provider.selectedPosition;
            if (previous != -1) {
                ((PostActivityDialogContentDataBean) this.dialogAdapter.a_4.get(previous)).checked = false;
                this.dialogAdapter.notifyItemChanged(this.provider.selectedPosition);
            }
            ((PostActivityDialogContentDataBean) this.dialogAdapter.a_4.get(position)).checked = true;
            this.dialogAdapter.notifyItemChanged(position);
            this.provider.selectedPosition = position;
            return;
        }
        // Clicking the checked row again clears the selection back to -1.
        this.provider.selectedPosition = -1;
        ((PostActivityDialogContentDataBean) this.dialogAdapter.a_4.get(position)).checked = false;
        this.dialogAdapter.notifyItemChanged(position);
    }
}
