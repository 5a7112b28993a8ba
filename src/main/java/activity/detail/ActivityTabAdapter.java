/*
 * Builds the two-tab strip for the activity detail pager: a rounded line indicator and one
 * scaling, color-changing title per tab. Titles come from the activity's titles array by index,
 * and tapping a title moves the ViewPager2 to that index. Swipes reach the strip the other way,
 * through PageChangeForwarder.
 */
package activity.detail;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ninegrid.preview.ScaleColorTabView;

import kotlin.jvm.internal.Intrinsics;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import top.renlevio.R;
import top.renlevio.module.detail_page.activity_page.ActivityPageActivity;

public final class ActivityTabAdapter extends CommonNavigatorAdapter {
    public final ActivityPageActivity activity;

    public ActivityTabAdapter(ActivityPageActivity activityPageActivity) {
        this.activity = activityPageActivity;
    }

    @Override // CommonNavigatorAdapter
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The line width is 12 dp converted to pixels for this context, so it keeps the same
        // physical size across screen densities.
        indicator.setLineWidth(UIUtil.dip2px(context, 12.0d));
        indicator.setMode(2);
        Intrinsics.checkNotNull(context);
        // A single color is given, so the indicator keeps one color on every tab.
        indicator.setColors(new Integer[]{context.getColor(R.color.indicator_color)});
        indicator.setRoundRadius(4.0f);
        return indicator;
    }

    @Override // CommonNavigatorAdapter
    public int getCount() {
        // Must equal ActivityPagerAdapter.getItemCount, and titles must hold at least two entries,
        // or getTitleView indexes past the end.
        return 2;
    }

    @Override // CommonNavigatorAdapter
    public IPagerTitleView getTitleView(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        ScaleColorTabView scaleColorTabView = new ScaleColorTabView(context);
        // Unselected titles shrink to 0.9 of full size, and the distinct normal and selected
        // colors make the current tab stand out.
        scaleColorTabView.setMMinScale(0.9f);
        scaleColorTabView.setText(this.activity.titles[i]);
        scaleColorTabView.setNormalColor(this.activity.getColor(R.color.text_dark));
        scaleColorTabView.setSelectedColor(this.activity.getColor(R.color.theme_color));
        scaleColorTabView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // The click captures position i, so each title always selects its own page.
                ViewPager2 viewPager2 = (ViewPager2) ActivityTabAdapter.this.activity.findCachedView(R.id.activity_activity_viewpager);
                Intrinsics.checkNotNullExpressionValue(viewPager2, "activity_activity_viewpager");
                viewPager2.setCurrentItem(i);
            }
        });
        return scaleColorTabView;
    }
}
