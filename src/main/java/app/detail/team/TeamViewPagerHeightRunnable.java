/*
 * Stretches the team page's ViewPager2 from its current top to the bottom of the screen. Example:
 * a screen height of 2000 and a y of 600 give a height of 1400.
 */
package app.detail.team;

import androidx.viewpager2.widget.ViewPager2;

import com.luck.picture.lib.tools.ScreenUtils;

import top.renlevio.R;
import top.renlevio.module.detail_page.team_page.TeamPageActivity;

public final class TeamViewPagerHeightRunnable implements Runnable {
    public final TeamPageActivity activity;

    public TeamViewPagerHeightRunnable(TeamPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ViewPager2 it = (ViewPager2) activity.findCachedViewById(R.id.activity_team_viewpager);
        it.getLayoutParams().height = ScreenUtils.getScreenHeight(activity) - (int) it.getY();
        // requestLayout makes the new height take effect in the next layout pass.
        it.requestLayout();
    }
}
