package app.news.tabs;

import app.activity.adapter.ActivityItemProvider;
import app.activity.adapter.BannerProvider;
import app.activity.adapter.HorizontalActivityProvider;
import app.activity.adapter.InfoItemProvider;
import app.activity.adapter.NewsProvider;
import app.activity.adapter.ProvinceFilterAdapter;
import app.activity.adapter.TeamAdapter;
import app.activity.adapter.TimeRangePickerProvider;

import p1.r.a.l;
import p1.r.b.i;
import p1.r.b.j;

import unnamed.QueryUpdateHandler;

/**
 * Registers every item provider that the news tabs' page adapter can show.
 */
public final class TabAdapterConfigurator extends j implements l {
    public final NewsTabsFragment.AdapterFactory owner;

    @Override
    public final Object k(Object obj) {
        l it = (l) obj;
        i.e(it, "it");
        it.k(new InfoItemProvider());
        it.k(new BannerProvider());
        it.k(new NewsProvider());
        it.k(new ActivityItemProvider(false, 1));
        it.k(new TeamAdapter());
        // Both filter providers use QueryUpdateHandler, told apart by the first argument: 0 for
        // the time range, 1 for the province filter.
        it.k(new TimeRangePickerProvider(new QueryUpdateHandler(0, this)));
        it.k(new HorizontalActivityProvider());
        it.k(new ProvinceFilterAdapter(new QueryUpdateHandler(1, this)));
        return p1.l.a;
    }

    public TabAdapterConfigurator(NewsTabsFragment.AdapterFactory owner) {
        super(1);
        this.owner = owner;
    }
}
