/*
 * Relays every ViewPager2 page callback to the tab strip's CommonNavigator, so the indicator and
 * title colors follow swipes as well as taps. The activity argument is not kept; only the
 * navigator is needed.
 */
package activity.detail;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import top.renlevio.module.detail_page.activity_page.ActivityPageActivity;

public final class PageChangeForwarder extends ViewPager2.OnPageChangeCallback {
    public final CommonNavigator magicIndicator;

    public PageChangeForwarder(ActivityPageActivity activityPageActivity, CommonNavigator magicIndicator) {
        this.magicIndicator = magicIndicator;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrollStateChanged(int i) {
        // Each callback passes its arguments through unchanged.
        this.magicIndicator.onPageScrollStateChanged(i);
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrolled(int i, float f, int i2) {
        this.magicIndicator.onPageScrolled(i, f, i2);
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int i) {
        this.magicIndicator.onPageSelected(i);
    }
}
