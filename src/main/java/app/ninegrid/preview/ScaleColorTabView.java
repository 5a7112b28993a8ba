/*
 * Pager title that interpolates text color and scale from the fraction the indicator reports,
 * turning bold on entering and back to the default typeface on leaving.
 */
package app.ninegrid.preview;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Pager title that scales and blends its text color while entering or leaving selection.
 */
public final class ScaleColorTabView extends ColorTransitionPagerTitleView {

    /**
     * Scale of a title that has fully left; 0.75 draws unselected titles at three quarters size.
     */
    public float minScale = 0.75F;

    public ScaleColorTabView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // As leavePercent goes from 0 to 1, the color moves from normal to selected and the scale
        // from minScale to 1; at 0.5 with minScale 0.75 the scale is 0.875.
        this.setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mNormalColor, mSelectedColor));

        this.setScaleX((1.0F - this.minScale) * leavePercent + this.minScale);
        this.setScaleY((1.0F - this.minScale) * leavePercent + this.minScale);

        this.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onLeave(int index, int totalCount, float enterPercent, boolean leftToRight) {
        this.setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mSelectedColor, mNormalColor));

        // Mirror of onEnter: the scale falls from 1 to minScale as enterPercent goes from 0 to 1,
        // e.g. 0.875 at 0.5.
        this.setScaleX((minScale - 1.0F) * enterPercent + 1.0F);
        this.setScaleY((minScale - 1.0F) * enterPercent + 1.0F);

        this.setTypeface(Typeface.DEFAULT);
    }


    public final float getMMinScale() {
        return this.minScale;
    }

    public final void setMMinScale(float value) {
        this.minScale = value;
    }
}
