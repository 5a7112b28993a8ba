/*
 * Lazy initializer for two labels of EditPersonalInfoActivity. Index 0 returns the position
 * TextView and index 1 the sex TextView, both through findViewCached. Any other index throws a
 * NullPointerException.
 */
package top.renlevio.module;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import top.renlevio.R;

public final class ViewLookup extends Lambda implements Function0 {
    public final Object target;
    public final int index;

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return (TextView) ((EditPersonalInfoActivity) target).findViewCached(R.id.tv_position);
            case 1:
                return (TextView) ((EditPersonalInfoActivity) target).findViewCached(R.id.tv_sex);
            default:
                throw null;
        }
    }

    /**
     * target must be an EditPersonalInfoActivity, and it is cast only when invoke runs.
     */
    public ViewLookup(int index, Object target) {
        super(0);
        this.index = index;
        this.target = target;
    }
}
