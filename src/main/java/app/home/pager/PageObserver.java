/*
 * Applies each DataWrapper posted to a page's slot to that page's inner adapter and its load-more
 * state. HolderBinder creates one on each bind, and it keeps the fragment, holder, adapter and
 * position it was bound with.
 */
package app.home.pager;

import androidx.lifecycle.Observer;

import java.util.Collection;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public final class PageObserver<T> implements Observer {
    public final PagerFragment fragment;
    public final PageViewHolder holder;
    public final PageAdapter adapter;
    public final int position;

    public PageObserver(PagerFragment fragment, PageViewHolder holder, PageAdapter adapter, int position) {
        this.fragment = fragment;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onChanged(Object obj) {
        DataWrapper wrapper = (DataWrapper) obj;
        // Stops the refresh spinner for every op, including FAIL.
        holder.swipeRefresh.setRefreshing(false);
        // Branches on the LoadOp ordinal: 0 is APPEND, 1 RESET, 2 COMPLICATE, 3 FAIL.
        int i=wrapper.op.ordinal();
        if(i!=0){
            if(i!=1){
                if(i!=2){
                    if(i==3){
                        // FAIL leaves the list as it is and only marks the load-more as failed.
                        adapter.getLoadMoreModule().loadMoreFail();
                    };
                }else{
                    adapter.addData((Collection) wrapper.data);
                    // COMPLICATE appends like APPEND but then ends load-more instead of completing
                    // it.
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }else{
                // RESET re-reads isEnabled for this page and replaces the list through setList.
                final BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
                loadMoreModule.setEnableLoadMore(fragment.getViewModel().controllers.get(position).isEnabled());
                adapter.setList((Collection) wrapper.data);
            }
        }else{
            adapter.addData((Collection) wrapper.data);
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
