package unnamed;

import java.util.Objects;

import app.news.tabs.NewsTabsFragment;
import app.news.tabs.NewsTabsViewModel;
import app.news.tabs.TabAdapterConfigurator;

/**
 * Callback taking an int and a query string. The type picks which view model fields they fill and
 * which filter code runs; any other type throws a NullPointerException.
 */
public final class QueryUpdateHandler extends p1.r.b.j implements p1.r.a.p {
    public final int type;
    public final Object owner;

    public QueryUpdateHandler(int i, Object obj) {
        super(2);
        this.type = i;
        this.owner = obj;
    }

    @Override // p1.r.a.p
    public final Object i(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        String str = (String) obj2;
        switch (this.type) {
            case 0:
                p1.r.b.i.e(str, "query");
                NewsTabsFragment newsTabsFragment = ((TabAdapterConfigurator) this.owner).parent.fragment;
                boolean z = NewsTabsFragment.pendingReload;
                NewsTabsViewModel newsTabsViewModel = newsTabsFragment.getViewModel2();
                Objects.requireNonNull(newsTabsViewModel);
                p1.r.b.i.e(str, "query");
                // Both fields are set before applyFilter, so that call is made with the new values
                // already in place.
                newsTabsViewModel.selectedKind = intValue;
                newsTabsViewModel.locationFilter = str;
                newsTabsViewModel.applyFilter(1);
                return p1.l.a;
            case 1:
                p1.r.b.i.e(str, "data");
                NewsTabsFragment newsTabsFragment2 = ((TabAdapterConfigurator) this.owner).parent.fragment;
                boolean z2 = NewsTabsFragment.pendingReload;
                NewsTabsViewModel newsTabsViewModel2 = newsTabsFragment2.getViewModel2();
                Objects.requireNonNull(newsTabsViewModel2);
                p1.r.b.i.e(str, "query");
                // Here the int goes to tabIndex, not selectedKind, and the string is converted
                // before it becomes timeFilter.
                newsTabsViewModel2.tabIndex = intValue;
                newsTabsViewModel2.timeFilter = p1.w.f.I(str, ',');
                newsTabsViewModel2.applyFilter(2);
                return p1.l.a;
            default:
                throw null;
        }
    }
}
