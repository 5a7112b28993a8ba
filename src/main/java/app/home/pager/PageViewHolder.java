/*
 * Holds one page's views, the RecyclerView and the SwipeRefreshLayout found by id in the inflated
 * page layout. The page's own PageAdapter and a vertical LinearLayoutManager are attached once
 * here, so a bind only sets listeners, color and data.
 */
package app.home.pager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import top.renlevio.R;

public final class PageViewHolder extends RecyclerView.ViewHolder {
    public final View containerView;
    public final PageAdapter viewAdapter;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public PageViewHolder(View containerView, PageAdapter viewAdapter) {
        super(containerView);
        this.containerView = containerView;
        this.viewAdapter = viewAdapter;
        // Both lookups are cast directly, so the layout must contain these ids with these view
        // types.
        View view = containerView.findViewById(R.id.page_recycler_view);
        this.recyclerView = (RecyclerView) view;
        view = containerView.findViewById(R.id.swipe_refresh);
        this.swipeRefresh = (SwipeRefreshLayout) view;
        this.recyclerView.setAdapter(viewAdapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(containerView.getContext()));
    }
}
