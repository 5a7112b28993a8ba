/*
 * Invoked with a TeamAdapter, it sums the score field of every ScoreCounterBean in the adapter's
 * data and writes the total into one score view of the owning ScoreCounterActivity. The total is
 * recomputed from the full list on each call and not tracked by deltas, so any change to the rows
 * yields a fresh sum.
 */
package top.renlevio.module.score_counter;

import android.widget.TextView;

import java.util.Iterator;

import app.score.team.ScoreCounterBean;
import app.score.team.TeamAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import top.renlevio.R;

// Sums a team's scores into the left (0) or right (1) score view.
public final class ScoreUpdater extends Lambda implements Function1 {
    /**
     * ScoreCounterActivity passes 0 for the left adapter and 1 for the right; any other value
     * reaches throw null, which raises NullPointerException.
     */
    public final int variant;
    /**
     * Typed Object and cast at use; an owner that is not a ScoreCounterActivity fails with
     * ClassCastException on the first invoke.
     */
    public final Object owner;

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        // Example: rows with scores 3, 2 and 1 show "6"; an empty list shows "0".
        int total = 0;
        switch(this.variant){
            case 0: {
                BaseQuickAdapter adapter = (TeamAdapter) o;
                Intrinsics.checkNotNullParameter(adapter, "it");
                TextView scoreView = (TextView)((ScoreCounterActivity)this.owner).findCachedView(R.id.score_counter_score_left);
                Intrinsics.checkNotNullExpressionValue(scoreView, "score_counter_score_left");
                Iterator iterator = adapter.getData().iterator();
                while (iterator.hasNext()) {
                    total += ((ScoreCounterBean) iterator.next()).score;
                }
                scoreView.setText(String.valueOf(total));
                return unit;
            }
            case 1: {
                BaseQuickAdapter adapter = (TeamAdapter) o;
                Intrinsics.checkNotNullParameter(adapter, "it");
                TextView scoreView = (TextView)((ScoreCounterActivity)this.owner).findCachedView(R.id.score_counter_score_right);
                Intrinsics.checkNotNullExpressionValue(scoreView, "score_counter_score_right");
                Iterator iterator = adapter.getData().iterator();
                while (iterator.hasNext()) {
                    total += ((ScoreCounterBean) iterator.next()).score;
                }
                scoreView.setText(String.valueOf(total));
                return unit;
            }
        }
        throw null;
    }

    public ScoreUpdater(int variant, Object owner) {
        // Arity 1 matches Function1: invoke takes the adapter as its single argument.
        super(1);
        this.variant = variant;
        this.owner = owner;
    }
}
