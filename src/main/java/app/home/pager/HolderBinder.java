package app.home.pager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model.ItemTypeBean;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Binds one page: refresh listener, background, loading state and its LiveData observer.
 */
public final class HolderBinder extends Lambda implements Function2 {
    public final PagerFragment fragment;

    @Override
    public Object invoke(Object o, Object o2) {
        PageViewHolder holder = (PageViewHolder) o;
        int position = ((Number) o2).intValue();

        PagerFragment fragment1 = this.fragment;
        PageAdapter adapter = holder.viewAdapter;
        holder.swipeRefresh.setOnRefreshListener(new RefreshListener(fragment1, adapter, position));
        //设置Recycler View底色
        int color = fragment1.getPageColor(position);
        holder.recyclerView.setBackgroundColor(holder.containerView.getResources().getColor(color));

        final s.a.a.a.a.a.a loadMoreModule = adapter.i();
        loadMoreModule.j(fragment1.getViewModel().controllers.get(position).isEnabled());
        loadMoreModule.f = true;
        loadMoreModule.g = false;

        PagesViewModel viewModel = fragment1.getViewModel();

        // isEnabled is read again here and decides the branch below.
        boolean enabled = viewModel.controllers.get(position).isEnabled();
        final s.a.a.a.a.a.a loadMoreModule1 = adapter.i();
        if (enabled) {
            loadMoreModule1.a = new ReloadAction(viewModel, position);
            loadMoreModule1.j(true);
        } else {
            loadMoreModule1.j(false);
            // For disabled pages this overrides the f = true set above.
            loadMoreModule1.f = false;
        }

        // The slot is created and load() called only on a page's first bind. Later binds reuse the
        // slot and do not reload.
        if (viewModel.slots.get(viewModel.controllers.get(position)) == null) {
            MutableLiveData<DataWrapper<List<ItemTypeBean>>> slot = new MutableLiveData<>();
            Map slot1 = viewModel.slots;
            Object o1 = viewModel.controllers.get(position);
            slot1.put(o1, slot);
            viewModel.controllers.get(position).load();
        }

        // Each bind adds a new PageObserver. All of them are dropped when the fragment's view
        // lifecycle ends.
        Object o1 = viewModel.slots.get(viewModel.controllers.get(position));
        ((LiveData) o1).observe(fragment1.getViewLifecycleOwner(), new PageObserver(fragment1, holder, adapter, position));


        return Unit.INSTANCE;
    }

    public HolderBinder(PagerFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

}
