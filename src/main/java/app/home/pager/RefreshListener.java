package app.home.pager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PageAdapter adapter;
    public final int position;
    public final PagerFragment fragment;

    public RefreshListener(PagerFragment fragment, PageAdapter adapter, int position) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onRefresh() {
        // Load-more is disabled before load() runs. The result comes back through the page's slot,
        // and PageObserver then stops the spinner.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        fragment.getViewModel().loadController(position);
    }
}
