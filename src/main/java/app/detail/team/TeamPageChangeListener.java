/*
 * Relays each ViewPager2 page callback unchanged to the CommonNavigator, so the tab strip's
 * indicator follows both swipes and programmatic page changes. It only gives correct results when
 * registered on the pager whose pages match the navigator's titles.
 */
package app.detail.team;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import top.renlevio.module.detail_page.team_page.TeamPageActivity;

public final class TeamPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final CommonNavigator indicator;

    public TeamPageChangeListener(final TeamPageActivity activity, final int count, final CommonNavigator indicator) {
        super();
        this.indicator = indicator;
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
        indicator.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(final int position) {
        indicator.onPageSelected(position);
    }

}
