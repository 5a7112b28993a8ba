/*
 * Binds one page of the outer pager each time the pager binds a position, and is invoked with the
 * holder and its position. It wires swipe-to-refresh and load-more for that page. On the page's
 * first bind it creates the page's LiveData slot and starts the first load. It then attaches a
 * PageObserver that applies every posted DataWrapper to the holder's inner adapter, and the
 * observers map keeps that observer so a later bind can replace it.
 */
package app.home.pager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model.ItemTypeBean;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HolderBinder extends Lambda implements Function2 {
    public final PagerFragment fragment;
    /**
     * The one PageObserver on each page's slot.
     */
    private final Map<LiveData, PageObserver> observers = new HashMap<>();

    /**
     * Removes the observer on this page's slot and the one writing into this holder, if any.
     */
    private void detach(PageViewHolder holder, LiveData slot) {
        Iterator<Map.Entry<LiveData, PageObserver>> it = observers.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<LiveData, PageObserver> e = it.next();
            if (e.getKey() == slot || e.getValue().holder == holder) {
                e.getKey().removeObserver(e.getValue());
                it.remove();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        PageViewHolder holder = (PageViewHolder) o;
        int position = ((Number) o2).intValue();

        PagerFragment pagerFragment = this.fragment;
        PageAdapter adapter = holder.viewAdapter;
        holder.swipeRefresh.setOnRefreshListener(new RefreshListener(pagerFragment, adapter, position));
        //设置Recycler View底色
        int color = pagerFragment.getPageColor(position);
        // getPageColor gives a color resource id, which is turned into a color value through the
        // container's Resources.
        holder.recyclerView.setBackgroundColor(holder.containerView.getResources().getColor(color));

        final BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setEnableLoadMore(pagerFragment.getViewModel().controllers.get(position).isEnabled());
        loadMoreModule.setAutoLoadMore(true);
        loadMoreModule.setEnableLoadMoreIfNotFullPage(false);

        PagesViewModel viewModel = pagerFragment.getViewModel();

        boolean enabled = viewModel.controllers.get(position).isEnabled();
        if (enabled) {
            // When the list reaches its end, the load-more module calls ReloadAction, which resets
            // this page's controller.
            loadMoreModule.setOnLoadMoreListener(new ReloadAction(viewModel, position));
            loadMoreModule.setEnableLoadMore(true);
        } else {
            loadMoreModule.setEnableLoadMore(false);
            // For disabled pages this overrides the auto load-more set above.
            loadMoreModule.setAutoLoadMore(false);
        }

        // On a page's first bind, the slot is stored in slots before load() is called, so it
        // already exists while load() runs.
        if (viewModel.slots.get(viewModel.controllers.get(position)) == null) {
            MutableLiveData<DataWrapper<List<ItemTypeBean>>> slot = new MutableLiveData<>();
            viewModel.slots.put(viewModel.controllers.get(position), slot);
            viewModel.controllers.get(position).load();
        }

        // Each bind replaces the PageObserver previously added for this holder or this page.
        // The rest are dropped when the fragment's view lifecycle ends.
        LiveData pageSlot = viewModel.slots.get(viewModel.controllers.get(position));
        // Entries are matched by slot identity or by holder. Matching by holder matters when a
        // recycled holder moves to another page: its old observer would otherwise keep writing
        // that page's data into this adapter.
        detach(holder, pageSlot);
        PageObserver observer = new PageObserver(pagerFragment, holder, adapter, position);
        pageSlot.observe(pagerFragment.getViewLifecycleOwner(), observer);
        // Recorded so the next bind of this holder or this page can detach it.
        observers.put(pageSlot, observer);


        return Unit.INSTANCE;
    }

    public HolderBinder(PagerFragment fragment) {
        // Passes an arity of two to Kotlin's Lambda base, matching invoke(holder, position).
        super(2);
        this.fragment = fragment;
    }

}
