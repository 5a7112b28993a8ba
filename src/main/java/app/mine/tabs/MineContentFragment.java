package app.mine.tabs;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import top.renlevio.R;

/**
 * Shows a single RecyclerView page whose adapter and optional decoration are passed in through
 * newInstance.
 */
public final class MineContentFragment extends BaseFragment {

    public RecyclerView.Adapter<?> contentAdapter;
    public RecyclerView.ItemDecoration itemDecoration;

    /**
     * The adapter must be non-null, while the decoration may be null. Both are kept only in
     * fields, not in the fragment's arguments.
     */
    public static final MineContentFragment newInstance(RecyclerView.Adapter<?> contentAdapter, RecyclerView.ItemDecoration itemDecoration) {
        Intrinsics.checkNotNullParameter(contentAdapter, "contentAdapter");
        MineContentFragment mineContentFragment = new MineContentFragment();
        mineContentFragment.contentAdapter = contentAdapter;
        mineContentFragment.itemDecoration = itemDecoration;
        return mineContentFragment;
    }

    /**
     * The cached views belong to the destroyed view hierarchy, so the cache is emptied.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
            return;
        }
    }
    public MineContentFragment(){
        // layout resource id
        super(R.layout.fragment_mine_content);
    }

    public HashMap viewCache;
    @Override
    public void onViewDestroyed(){
        HashMap hashMap=this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
            return;
        }
    }

    /**
     * Each id's view is looked up once and cached. Returns null while getView() is null, without
     * caching anything.
     */
    public View findCachedView(int p0) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View findViewById = (View) this.viewCache.get(p0);
        if (findViewById == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            findViewById = view.findViewById(p0);
            this.viewCache.put(p0, findViewById);
        }
        return findViewById;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.content_recycler_view);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "content_recycler_view");
        // The list scrolls vertically through a LinearLayoutManager.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.content_recycler_view);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "content_recycler_view");
        recyclerView2.setAdapter(this.contentAdapter);
        // The decoration is optional. Pages created without one get no decoration.
        RecyclerView.ItemDecoration decoration = this.itemDecoration;
        if (decoration != null) {
            ((RecyclerView) findCachedView(R.id.content_recycler_view)).addItemDecoration(decoration);
        }
    }
}
