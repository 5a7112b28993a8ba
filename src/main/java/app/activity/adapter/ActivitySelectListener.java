/*
 * Handles taps in the payment dialog's option list so that at most one
 * PostActivityDialogContentDataBean is checked. The checked index lives in the provider's
 * selectedPosition rather than in the adapter. It is therefore shared by every dialog that reuses
 * the provider's adapter, and it must point into that adapter's current data. Each change flips
 * the bean's checked flag and notifies only the affected rows.
 */
package app.activity.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.post.content.DialogContentAdapter;
import kotlin.jvm.internal.Intrinsics;
import top.renlevio.module.post_page.post_activity.PostActivityDialogContentDataBean;

public final class ActivitySelectListener implements OnItemClickListener {
    public final DialogContentAdapter dialogAdapter;
    public final ActivityItemProvider provider;

    public ActivitySelectListener(DialogContentAdapter dialogContentAdapter, ActivityItemProvider activityItemProvider) {
        this.dialogAdapter = dialogContentAdapter;
        this.provider = activityItemProvider;
    }

    // Keeps at most one option checked; clicking the checked option unchecks it
    @Override // OnItemClickListener
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        if (position != this.provider.selectedPosition) {
            // With item 1 checked, tapping item 3 unchecks 1, checks 3 and stores 3. Tapping item
            // 3 again stores -1 and unchecks it.
            int previous = this.provider.selectedPosition;
            if (previous != -1) {
                ((PostActivityDialogContentDataBean) this.dialogAdapter.getData().get(previous)).checked = false;
                this.dialogAdapter.notifyItemChanged(this.provider.selectedPosition);
            }
            ((PostActivityDialogContentDataBean) this.dialogAdapter.getData().get(position)).checked = true;
            this.dialogAdapter.notifyItemChanged(position);
            this.provider.selectedPosition = position;
            return;
        }
        this.provider.selectedPosition = -1;
        ((PostActivityDialogContentDataBean) this.dialogAdapter.getData().get(position)).checked = false;
        this.dialogAdapter.notifyItemChanged(position);
    }
}
