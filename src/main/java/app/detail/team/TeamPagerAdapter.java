/*
 * Builds the team page's fragments. Each position gets a MineContentFragment that shows one of the
 * activity's list adapters, and every page except the first also gets a divider decoration.
 * getItemCount returns the count given at construction.
 */
package app.detail.team;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.mine.tabs.MineContentFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import top.renlevio.R;
import top.renlevio.module.detail_page.team_page.TeamPageActivity;

public final class TeamPagerAdapter extends FragmentStateAdapter {

    public final TeamPageActivity activity;
    public final int count;

    public TeamPagerAdapter(final FragmentActivity activity, final TeamPageActivity pageActivity, final int count, final CommonNavigator indicator) {
        super(activity);
        this.activity = pageActivity;
        this.count = count;
    }

    @Override
    public int getItemCount() {
        return this.count;
    }

    @Override
    public Fragment createFragment(final int position) {
        final RecyclerView.Adapter adapter;
        // Position 0 and any position above 2 use shareAdapter, 1 uses repository, and 2 reads
        // pagerAdapter through getValue. For example, position 3 gets shareAdapter with a divider,
        // while position 0 gets it without one.
        switch (position) {
            case 0:
                adapter = this.activity.shareAdapter;
                break;
            case 1:
                adapter = this.activity.repository;
                break;
            case 2:
                adapter = (RecyclerView.Adapter) this.activity.pagerAdapter.getValue();
                break;
            default:
                adapter = this.activity.shareAdapter;
                break;
        }
        final DividerItemDecoration itemDecoration;
        if (position != 0) {
            itemDecoration = new DividerItemDecoration(activity, 1);
            Drawable drawable = activity.getDrawable(R.drawable.idol_divider_line);
            if (drawable == null) {
                drawable = activity.getDrawable(0);
            }
            itemDecoration.setDrawable(drawable);
        } else {
            // A null decoration is passed for the first page, so its list draws no dividers.
            itemDecoration = null;
        }

        return MineContentFragment.newInstance(adapter, itemDecoration);
    }

}
