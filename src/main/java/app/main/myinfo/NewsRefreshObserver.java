package app.main.myinfo;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import top.renlevio.R;

public final class NewsRefreshObserver<T> implements Observer<T> {
    public final MyInfoFragment owner;

    public NewsRefreshObserver(MyInfoFragment owner) {
        this.owner = owner;
    }

    /**
     * Each new list replaces the adapter's contents. The refresh spinner stops, the old items are
     * cleared, and then the new data is added.
     */
    @Override
    public void onChanged(T o) {
        List data = (List) o;
        SwipeRefreshLayout swipe_refresh = (SwipeRefreshLayout) owner.requireView().findViewById(R.id.swipe_refresh);
        Intrinsics.checkNotNullExpressionValue(swipe_refresh, "swipe_refresh");
        swipe_refresh.setRefreshing(false);

        owner.adapter.getData().clear();
        Intrinsics.checkNotNullExpressionValue(data, "it");
        owner.adapter.addData(data);
    }
}
