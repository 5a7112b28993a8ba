/*
 * Abstract tabbed screen: a ViewPager2 of list pages with a MagicIndicator tab strip kept in step
 * with it. Subclasses supply the titles, the page count, the inner adapter factory and the
 * PagesViewModel. initView, run from onViewCreated, connects the pager to PageListAdapter and
 * HolderBinder, builds the tab navigator and forwards pager callbacks to it. Views are looked up
 * through findCachedView, whose cache is cleared when the view is destroyed.
 */
package app.home.pager;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.HashMap;
import java.util.Objects;

import app.base.BaseFragment;
import app.ninegrid.preview.ScaleColorTabView;

import kotlin.jvm.functions.Function0;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import top.renlevio.R;

/**
 * 一个带滑动列表的Fragment，用Tab分页显示。
 */
public abstract class PagerFragment<T> extends BaseFragment {

    /**
     * Indexed by tab position, so it needs at least getPageCount() entries, because getTitleView
     * reads getTitles()[index].
     */
    public abstract String[] getTitles();

    /**
     * Read once when PageListAdapter is built and again on every navigator getCount call, so tabs
     * and pages match only while this returns the same value.
     */
    public abstract int getPageCount();

    public abstract Function0<PageAdapter> createAdapterFactory();

    public abstract PagesViewModel getViewModel();


    /**
     * Returns a color resource id, not a color value, and HolderBinder resolves it. Override this
     * to give pages different backgrounds.
     */
    public int getPageColor(int position) {
        return R.color.home_page_background;
    }

    public void initView() {
        //设置ViewPager2
        ViewPager2 pager = (ViewPager2) findCachedView(R.id.main_pager);
        // The factory is built once here and called once for each page holder created.
        PageListAdapter adapter = new PageListAdapter(this.getPageCount(), createAdapterFactory(), new HolderBinder(this));
        pager.setAdapter(adapter);
        //设置MagicIndicator
        final CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return getPageCount();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
                // The indicator line is 12 dp wide, converted to pixels for this context.
                lineIndicator.setLineWidth(UIUtil.dip2px(context, 12.0));
                lineIndicator.setMode(2);
                Integer[] colors = new Integer[1];
                Objects.requireNonNull(context);
                colors[0] = context.getColor(R.color.home_accent);
                lineIndicator.setColors(colors);
                lineIndicator.setRoundRadius(4.0F);
                return lineIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                Objects.requireNonNull(context);
                ScaleColorTabView colorTabView = new ScaleColorTabView(context);
                colorTabView.setMMinScale(0.9f);
                colorTabView.setText(getTitles()[index]);
                colorTabView.setTextSize(1, 18.0f);
                colorTabView.setSelectedColor(context.getColor(R.color.home_accent));
                colorTabView.setNormalColor(context.getColor(R.color.text_dark));
                colorTabView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ViewPager2 pager1 = (ViewPager2) findCachedView(R.id.main_pager);
                        // Tapping a tab moves the pager to that tab's index.
                        pager1.setCurrentItem(index);
                    }
                });
                return colorTabView;
            }
        });
        MagicIndicator magicIndicator = (MagicIndicator) findCachedView(R.id.main_tab);
        magicIndicator.setNavigator(commonNavigator);
        //绑定MagicIndicator和ViewPager2
        ViewPager2 pager1 = ((ViewPager2) findCachedView(R.id.main_pager));
        // Forwards every pager callback to the navigator, so the tabs follow swipes as well as
        // taps.
        pager1.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                commonNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

                commonNavigator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageSelected(int position) {
                commonNavigator.onPageSelected(position);
                // Subclasses hear about the selection through onPageChanged, after the navigator
                // is updated.
                PagerFragment.this.onPageChanged(position);
            }
        });
    }

    /**
     * Hook for subclasses, empty by default, called on each page selection.
     */
    public void onPageChanged(int position) {

    }


    public final void selectPage(int position, boolean withAnimator) {
        ViewPager2 pager = ((ViewPager2) findCachedView(R.id.main_pager));
        // withAnimator picks between a smooth scroll and an immediate jump.
        pager.setCurrentItem(position, withAnimator);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache, so lookups after the view is recreated find the new views.
        this.onViewDestroyed();
    }

    @Override
    public void onViewDestroyed() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Maps a view id to the View found in the current fragment view. It is created on first lookup
     * and emptied in onViewDestroyed.
     */
    public HashMap viewCache;

    public PagerFragment() {
        // initView expects main_pager and main_tab in this layout.
        super(R.layout.fragment_pager);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // An id missing from the layout caches null and is searched again on the next call.
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            View v = this.getView();
            // With no fragment view, nothing is cached and null is returned.
            if (v == null) {
                return null;
            }
            view = v.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

}
