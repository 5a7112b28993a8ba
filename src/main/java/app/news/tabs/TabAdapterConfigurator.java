package app.news.tabs;

import app.activity.adapter.ActivityItemProvider;
import app.activity.adapter.BannerProvider;
import app.activity.adapter.HorizontalActivityProvider;
import app.activity.adapter.InfoItemProvider;
import app.activity.adapter.NewsProvider;
import app.activity.adapter.ProvinceFilterAdapter;
import app.activity.adapter.TeamAdapter;
import app.activity.adapter.TimeRangePickerProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.QueryUpdateHandler;

/**
 * Registers every item provider that the news tabs' page adapter can show.
 */
public final class TabAdapterConfigurator extends Lambda implements Function1 {
    public final NewsTabsFragment.AdapterFactory owner;

    @Override
    public final Object invoke(Object obj) {
        Function1 it = (Function1) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        it.invoke(new InfoItemProvider());
        it.invoke(new BannerProvider());
        it.invoke(new NewsProvider());
        it.invoke(new ActivityItemProvider(false, 1));
        it.invoke(new TeamAdapter());
        // Both filter providers use QueryUpdateHandler, told apart by the first argument: 0 for
        // the time range, 1 for the province filter.
        it.invoke(new TimeRangePickerProvider(new QueryUpdateHandler(0, this)));
        it.invoke(new HorizontalActivityProvider());
        it.invoke(new ProvinceFilterAdapter(new QueryUpdateHandler(1, this)));
        return kotlin.Unit.INSTANCE;
    }

    public TabAdapterConfigurator(NewsTabsFragment.AdapterFactory owner) {
        super(1);
        this.owner = owner;
    }
}
