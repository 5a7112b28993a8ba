package app.news.tabs;

import android.os.Bundle;
import android.view.View;

import app.home.pager.PageAdapter;
import app.home.pager.PagerFragment;
import app.home.pager.PagesViewModel;
import app.model.ItemTypeBean;

import androidx.fragment.app.FragmentViewModelLazyKt;

import java.util.HashMap;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import top.renlevio.R;

public final class NewsTabsFragment extends PagerFragment<ItemTypeBean> {

    /**
     * Set elsewhere to request a reload. onStart checks it and clears it, so one request triggers
     * one reload.
     */
    public static boolean pendingReload=false;

    public final Lazy viewModel;

    /**
     * The view model is scoped to this fragment's own ViewModelStore. The owner provider returns
     * this fragment, and the store provider reads its store.
     */
    public NewsTabsFragment() {
        OwnerFragmentProvider ownerProducer = new OwnerFragmentProvider(this);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NewsTabsViewModel.class),
                new ViewModelStoreProvider(ownerProducer), null);
    }

    public final NewsTabsViewModel getViewModel2(){
        return (NewsTabsViewModel) viewModel.getValue();
    }

    @Override
    public PagesViewModel getViewModel(){
        return getViewModel2();
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        NewsTabsViewModel tabsModel = getViewModel2();
        // The view model's "more" action switches to page 1, the 活动 tab, with smooth scrolling.
        Function0<Unit> moreAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                selectPage(1, true);
                return Unit.INSTANCE;
            }
        };
        Objects.requireNonNull(tabsModel);
        Intrinsics.checkNotNullParameter(moreAction, "activityMoreAction");
        tabsModel.moreAction = moreAction;
    }

    /** Builds the page adapter with the item providers of this fragment. */
    public final class AdapterFactory extends Lambda implements Function0 {
        /** The fragment whose pages this factory fills. */
        public final NewsTabsFragment fragment = NewsTabsFragment.this;

        public AdapterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new PageAdapter(new TabAdapterConfigurator(this));
        }
    }

    @Override
    public Function0<PageAdapter> createAdapterFactory() {
        return new AdapterFactory();
    }

    /**
     * Every page uses the same color resource.
     */
    @Override
    public int getPageColor(int pos) {
        // color resource id
        return R.color.home_white;
    }

    @Override
    public String[] getTitles() {
        return new String[]{"资讯", "活动", "队伍"};
    }

    /**
     * Must match the three titles returned by getTitles.
     */
    @Override
    public int getPageCount() {
        return 3;
    }


    public HashMap viewCache3;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }

    /**
     * Cached views belong to the destroyed view, so the cache is emptied and a new view is looked
     * up afresh.
     */
    @Override
    public void onViewDestroyed() {
        HashMap hashMap = viewCache3;
        if (hashMap != null) {
            hashMap.clear();
            return;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (pendingReload){
            getViewModel2().loadController(2);
            // Cleared after the reload so later starts do not reload again.
            pendingReload=false;
        }
    }

    /**
     * Each id is looked up once and then cached. Returns null without caching while there is no
     * view. An id that is not found is stored as null and looked up again next time.
     */
    @Override
    public View findCachedView(int p0) {
        if (viewCache3 == null) {
            viewCache3 = new HashMap();
        }
        View findViewById = (View) viewCache3.get(p0);
        if (findViewById == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            findViewById = view.findViewById(p0);
            viewCache3.put(p0, findViewById);
        }
        return findViewById;
    }
}
