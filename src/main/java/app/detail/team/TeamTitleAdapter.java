/*
 * Supplies the team page's tab strip: a rounded line indicator and one title view per tab, with
 * text taken from the activity's tabTitles. Tapping a title moves the ViewPager2 to that index.
 * The third title is wrapped in a badge overlay, and its reference is left in activity.teamInfo so
 * BadgeClearFunction can hide the badge later.
 */
package app.detail.team;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ninegrid.preview.BadgeOverlayView;
import app.ninegrid.preview.ScaleColorTabView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import top.renlevio.R;
import top.renlevio.module.detail_page.team_page.TeamPageActivity;

public final class TeamTitleAdapter extends CommonNavigatorAdapter {

    public final TeamPageActivity activity;
    /**
     * Number of tabs. getTitleView indexes tabTitles with every index below this, so tabTitles
     * needs at least this many entries.
     */
    public final int count;

    public TeamTitleAdapter(final TeamPageActivity activity, final int count) {
        this.activity = activity;
        this.count = count;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public IPagerIndicator getIndicator(final Context context) {
        final LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The 12 dp width is converted to pixels for this context before it is set.
        indicator.setLineWidth(UIUtil.dip2px(context, 12.0));
        indicator.setMode(2);
        indicator.setColors(new Integer[]{context.getColor(R.color.indicator_color)});
        indicator.setRoundRadius(4);
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        final ScaleColorTabView tabView = new ScaleColorTabView(context);
        IMeasurablePagerTitleView titleView = tabView;
        tabView.setMMinScale(0.9f);
        tabView.setText(activity.tabTitles[index]);
        tabView.setTextSize(1, 16);
        tabView.setNormalColor(activity.getColor(R.color.text_dark));
        tabView.setSelectedColor(activity.getColor(R.color.theme_color));
        // The listener captures index, so each title selects its own page. The pager is looked up
        // through the activity's view cache at click time.
        tabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                ViewPager2 pager = (ViewPager2) activity.findCachedView(R.id.activity_team_viewpager);
                pager.setCurrentItem(index);
            }
        });
        // The third tab carries a badge overlay
        if (index == 2) {
            // The click listener stays on the inner tab view while the navigator receives the
            // overlay. teamInfo is overwritten each time this title is rebuilt.
            final BadgeOverlayView badgeView = new BadgeOverlayView(context, titleView);
            activity.teamInfo = badgeView;
            titleView = badgeView;
        }
        return titleView;
    }

}
