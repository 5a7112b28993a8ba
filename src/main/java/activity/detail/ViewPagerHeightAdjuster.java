/*
 * Stretches the detail pager to fill the screen below its current position: height becomes screen
 * height minus the pager's y offset, for example 2000 − 600 = 1400 pixels. It must run after
 * layout, when getY is settled, and requestLayout then applies the new height.
 */
package activity.detail;

import androidx.viewpager2.widget.ViewPager2;

import com.luck.picture.lib.tools.ScreenUtils;

import top.renlevio.R;
import top.renlevio.module.detail_page.activity_page.ActivityPageActivity;

public final class ViewPagerHeightAdjuster implements Runnable {
    public final ActivityPageActivity activity;

    public ViewPagerHeightAdjuster(ActivityPageActivity activityPageActivity) {
        this.activity = activityPageActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewPager2 viewPager2 = (ViewPager2) this.activity.findCachedView(R.id.activity_activity_viewpager);
        viewPager2.getLayoutParams().height = ScreenUtils.getScreenHeight(this.activity) - ((int) viewPager2.getY());
        viewPager2.requestLayout();
    }
}
