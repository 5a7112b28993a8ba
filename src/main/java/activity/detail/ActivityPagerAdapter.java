/*
 * Supplies the two pages of the activity detail pager, each a MineContentFragment wrapping one of
 * the activity's adapters. Page 0 shows the content adapter without decoration, and every other
 * position shows presenter with a divider decoration. The count of 2 must stay in step with
 * ActivityTabAdapter.getCount.
 */
package activity.detail;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.mine.tabs.MineContentFragment;

import kotlin.jvm.internal.Intrinsics;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import top.renlevio.R;
import top.renlevio.module.detail_page.activity_page.ActivityPageActivity;

public final class ActivityPagerAdapter extends FragmentStateAdapter {
    public final ActivityPageActivity activity;

    public ActivityPagerAdapter(FragmentActivity hostActivity, ActivityPageActivity activityPageActivity, CommonNavigator magicIndicator) {
        super(hostActivity);
        this.activity = activityPageActivity;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public int getItemCount() {
        // Fixed at two; positions above 1 would also take the presenter branch.
        return 2;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int i) {
        RecyclerView.Adapter pageAdapter;
        ActivityPageActivity activityPageActivity = this.activity;
        // Position 0 uses the parsed-content adapter filled by ActivityDetailObserver; position 1
        // uses presenter, filled by ActivityListObserver.
        if (i == 0) {
            pageAdapter = activityPageActivity.adapter;
        } else {
            pageAdapter = activityPageActivity.presenter;
        }
        DividerItemDecoration divider = null;
        if (i != 0) {
            DividerItemDecoration decoration = new DividerItemDecoration(activityPageActivity, 1);
            Drawable drawable = this.activity.getDrawable(R.drawable.idol_divider_line);
            // If the divider drawable is not found, a second lookup is tried, and checkNotNull
            // throws if that also yields null, so the decoration is never given a null drawable.
            if (drawable == null) {
                drawable = this.activity.getDrawable(0);
                Intrinsics.checkNotNull(drawable);
            }
            decoration.setDrawable(drawable);
            divider = decoration;
        }
        return MineContentFragment.newInstance(pageAdapter, divider);
    }
}
