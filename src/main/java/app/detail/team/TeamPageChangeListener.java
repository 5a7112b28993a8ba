package app.detail.team;

import androidx.viewpager2.widget.ViewPager2;

import top.renlevio.module.detail_page.team_page.TeamPageActivity;

/**
 * Forwards each page callback unchanged to the indicator, so the tabs follow swipes as well as
 * taps. The activity and count arguments are not kept.
 */
public final class TeamPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final q1.a.a.a.c.a.a indicator;

    public TeamPageChangeListener(final TeamPageActivity activity, final int count, final q1.a.a.a.c.a.a indicator) {
        super();
        this.indicator = indicator;
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
        indicator.d(state);
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        indicator.e(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(final int position) {
        indicator.f(position);
    }

}
