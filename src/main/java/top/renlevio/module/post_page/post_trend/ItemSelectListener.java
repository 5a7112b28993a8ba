/*
 * Click handler that keeps one selected row in a TopicAdapter: it swaps the adapter's stored
 * selectedIndex for the clicked position and asks the adapter to rebind only the previous and the
 * new row, so the highlight moves without a full refresh.
 */
package top.renlevio.module.post_page.post_trend;

import android.view.View;

import app.post.trend.ui.TopicAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectListener implements OnItemClickListener {
    public final TopicAdapter topicAdapter;

    public ItemSelectListener(TopicAdapter topicAdapter) {
        this.topicAdapter = topicAdapter;
    }

    // Moves the selection to the clicked label and redraws the old and new rows.
    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        int oldIndex = this.topicAdapter.selectedIndex;
        this.topicAdapter.selectedIndex = position;
        // The old index is read before it is overwritten; clicking the row that is already
        // selected notifies the same position twice.
        this.topicAdapter.notifyItemChanged(oldIndex);
        this.topicAdapter.notifyItemChanged(position);
    }

}
