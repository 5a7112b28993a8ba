package top.renlevio.module.post_page.post_trend;

import android.view.View;

import app.post.trend.ui.TopicAdapter;

import p1.r.b.i;

import s.a.a.a.a.b;
import s.a.a.a.a.j.a;

public final class ItemSelectListener implements a {
    public final TopicAdapter topicAdapter;

    public ItemSelectListener(TopicAdapter topicAdapter) {
        this.topicAdapter = topicAdapter;
    }

    // Moves the selection to the clicked label and redraws the old and new rows.
    @Override
    public final void a(b<?, ?> adapter, View view, int position) {
        i.e(adapter, "adapter");
        i.e(view, "view");
        int oldIndex = this.topicAdapter.selectedIndex;
        this.topicAdapter.selectedIndex = position;
        // Redrawing the old row removes its highlight; clicking the selected row notifies the same
        // position twice.
        this.topicAdapter.notifyItemChanged(oldIndex);
        this.topicAdapter.notifyItemChanged(position);
    }

}
