package app.main.myinfo;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import n1.s.t;

import p1.r.b.i;

import top.renlevio.R;

public final class NewsRefreshObserver<T> implements t {
    public final MyInfoFragment owner;

    public NewsRefreshObserver(MyInfoFragment owner) {
        this.owner = owner;
    }

    /**
     * Each new list replaces the adapter's contents. The refresh spinner stops, the old items are
     * cleared, and then the new data is added.
     */
    @Override
    public void a(Object o) {
        List data = (List) o;
        SwipeRefreshLayout swipe_refresh = (SwipeRefreshLayout) owner.findViewCached(R.id.swipe_refresh);
        i.d(swipe_refresh, "swipe_refresh");
        swipe_refresh.setRefreshing(false);

        owner.adapter.a_4.clear();
        i.d(data, "it");
        owner.adapter.b(data);
    }
}
