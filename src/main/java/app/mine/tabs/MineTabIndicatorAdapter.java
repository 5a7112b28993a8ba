package app.mine.tabs;

import android.content.Context;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ninegrid.preview.BadgeOverlayView;

import kotlin.jvm.internal.Intrinsics;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import top.renlevio.R;
import top.renlevio.module.mine.MineMultiTabActivity;

public final class MineTabIndicatorAdapter extends CommonNavigatorAdapter {
    public final MineMultiTabActivity activity;

    public MineTabIndicatorAdapter(MineMultiTabActivity mineMultiTabActivity) {
        this.activity = mineMultiTabActivity;
    }

    /**
     * The tab count comes from the titles for the current mode. A mode with no titles yields no
     * tabs.
     */
    @Override
    public int getCount() {
        String[] titles = (String[]) this.activity.tabSubTitles.get(Integer.valueOf(this.activity.getMode()));
        if (titles != null) {
            return titles.length;
        }
        return 0;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setLineWidth(UIUtil.dip2px(context, 12.0));
        indicator.setMode(2);
        Integer[] colors = new Integer[1];
        Intrinsics.checkNotNull(context);
        colors[0] = context.getColor(R.color.indicator_color);
        indicator.setColors(colors);
        indicator.setRoundRadius(4.0F);
        return indicator;
    }

    /**
     * In mode 2, each title is wrapped in a BadgeOverlayView and stored under its index in
     * tabFragments, where the badge observers look it up.
     */
    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        final SimplePagerTitleView view = new SimplePagerTitleView(context);
        String[] titles = (String[]) this.activity.tabSubTitles.get(Integer.valueOf(this.activity.getMode()));
        // index must lie within the titles of the same mode that a() counted.
        view.setText(titles != null ? titles[index] : null);
        view.setNormalColor(this.activity.getColor(R.color.text_dark));
        view.setSelectedColor(this.activity.getColor(R.color.text_dark));
        // Tapping a title moves the pager to that page.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ViewPager2 viewPager2 = (ViewPager2) MineTabIndicatorAdapter.this.activity.findCachedView(R.id.activity_mine_pager);
                Intrinsics.checkNotNullExpressionValue(viewPager2, "activity_mine_pager");
                viewPager2.setCurrentItem(index);
            }
        });
        if (this.activity.getMode() == 2) {
            BadgeOverlayView badgeView = new BadgeOverlayView(this.activity, view);
            this.activity.tabFragments.put(index, badgeView);
            return badgeView;
        }
        return view;
    }
}
