/*
 * A Kotlin two-argument callback that takes an int and a String. It stores them as filter state on
 * the NewsTabsViewModel of the fragment reached through a TabAdapterConfigurator and asks that
 * view model to reload. Type 0 sets selectedKind and locationFilter and calls loadController(1).
 * Type 1 sets tabIndex and timeFilter and calls loadController(2). Both return Unit.
 */
package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.news.tabs.NewsTabsFragment;
import app.news.tabs.NewsTabsViewModel;
import app.news.tabs.TabAdapterConfigurator;

public final class QueryUpdateHandler extends Lambda implements Function2 {
    public final int type;
    public final Object owner;

    public QueryUpdateHandler(int i, Object obj) {
        super(2);
        this.type = i;
        this.owner = obj;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are converted before the type is checked, so a non-Number first argument
        // or a non-String second one fails with ClassCastException whatever the type.
        int intValue = ((Number) obj).intValue();
        String str = (String) obj2;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "query");
                NewsTabsFragment newsTabsFragment = ((TabAdapterConfigurator) this.owner).owner.fragment;
                boolean z = NewsTabsFragment.pendingReload;
                NewsTabsViewModel newsTabsViewModel = newsTabsFragment.getViewModel2();
                Objects.requireNonNull(newsTabsViewModel);
                Intrinsics.checkNotNullParameter(str, "query");
                // The filter fields are set before loadController runs, so the reload uses the new
                // values.
                newsTabsViewModel.selectedKind = intValue;
                newsTabsViewModel.locationFilter = str;
                newsTabsViewModel.loadController(1);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(str, "data");
                NewsTabsFragment newsTabsFragment2 = ((TabAdapterConfigurator) this.owner).owner.fragment;
                boolean z2 = NewsTabsFragment.pendingReload;
                NewsTabsViewModel newsTabsViewModel2 = newsTabsFragment2.getViewModel2();
                Objects.requireNonNull(newsTabsViewModel2);
                Intrinsics.checkNotNullParameter(str, "query");
                newsTabsViewModel2.tabIndex = intValue;
                // Strips trailing commas and (char) 183 characters from the end only, so "a,b," is
                // stored as "a,b" while a comma inside the string stays.
                newsTabsViewModel2.timeFilter = StringsKt.trimEnd(str, ',', (char) 183);
                newsTabsViewModel2.loadController(2);
                return Unit.INSTANCE;
            default:
                // Any type other than 0 or 1 throws NullPointerException.
                throw null;
        }
    }
}
