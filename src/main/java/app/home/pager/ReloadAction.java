/*
 * Load-more listener for one page: when the list asks for more items, it calls reset() on that
 * page's controller.
 */
package app.home.pager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class ReloadAction implements OnLoadMoreListener {
    public final PagesViewModel viewModel;
    public final int position;

    public ReloadAction(PagesViewModel viewModel, int position) {
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public final void onLoadMore() {
        viewModel.controllers.get(position).reset();
    }
}
