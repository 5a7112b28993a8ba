/*
 * Supplies the main pager's three fragments: position 0 is the feed, 1 the news tabs and 2 the
 * user's info page.
 */
package app.main.handlers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.home.feed.NearbyFragment;
import app.main.myinfo.MyInfoFragment;
import app.news.tabs.NewsTabsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public MainPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int i) {
        if (i == 0) {
            return new NearbyFragment();
        }
        if (i != 1) {
            return i != 2 ? new NearbyFragment() : new MyInfoFragment();
        }
        return new NewsTabsFragment();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public int getItemCount() {
        return 3;
    }
}
