/*
 * Wraps a pager title in a FrameLayout and forwards each selection and content-bound call to the
 * wrapped child, so an indicator measures the child's text rather than the frame. The badge view
 * is created once, and setShowBadge adds it to the frame or removes it.
 */
package app.ninegrid.preview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

import top.renlevio.R;

/**
 * Wraps a pager title view and can overlay a small badge in its top-end corner.
 */
public final class BadgeOverlayView extends FrameLayout implements IMeasurablePagerTitleView {

    /**
     * Held as the interface type for forwarding; the same object is added as a child view, so it
     * must also be a View or the cast in the constructor fails.
     */
    public final IMeasurablePagerTitleView proxyChild;
    public final View badgeView;

    /**
     * setShowBadge compares against this to tell whether badgeView is attached; it starts false,
     * matching a badge that has not been added.
     */
    public boolean showBadge;

    public BadgeOverlayView(Context context, IMeasurablePagerTitleView child) {
        super(context);

        proxyChild = child;
        View view = new View(context);
        view.setBackground(context.getDrawable(R.drawable.shape_badge));
        badgeView = view;

        // -1 is MATCH_PARENT for both sides, so the title fills the frame, and the badge, added
        // later, draws above it.
        addView((View) (child), new LayoutParams(-1, -1));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        proxyChild.onSelected(index, totalCount);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        proxyChild.onEnter(index, totalCount, enterPercent, leftToRight);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        proxyChild.onDeselected(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        proxyChild.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public int getContentBottom() {
        return proxyChild.getContentBottom();
    }

    @Override
    public int getContentLeft() {
        return proxyChild.getContentLeft();
    }

    @Override
    public int getContentRight() {
        return proxyChild.getContentRight();
    }

    @Override
    public int getContentTop() {
        return proxyChild.getContentTop();
    }

    public final boolean getShowBadge() {
        return showBadge;
    }

    public final void setShowBadge(boolean value) {
        // The early return keeps addView from being called a second time with badgeView, which
        // would fail because the view already has a parent.
        if (showBadge == value) return;

        showBadge = value;
        if (value) {
            // 8dp square pinned to the top-end corner; dip2px converts using the display density.
            addView(
                    badgeView, new LayoutParams(
                            UIUtil.dip2px(getContext(), 8.0), UIUtil.dip2px(getContext(), 8.0), Gravity.END | Gravity.TOP
                    )
            );
        } else {
            removeView(badgeView);
        }
    }

}
