package unnamed;

import android.view.View;

import app.score.team.ScoreCounterBean;
import app.score.team.TeamAdapter;

/**
 * Mode 0 raises score, redraws the row and reports through onUpdate. Mode 1 raises attack and only
 * redraws the row.
 */
public final class CounterIncrementListener implements View.OnClickListener {
    public final int mode;
    public final Object adapter;
    public final Object item;

    public CounterIncrementListener(
            int mode,
            Object adapter,
            Object item
    ) {
        this.mode = mode;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // The row position is the index in the data plus one when there is a header, e.g.
                // index 2 becomes position 3. The bean must still be in the data, or indexOf gives -1.
                final ScoreCounterBean this$0 = (ScoreCounterBean) item;
                ((ScoreCounterBean) this$0).score++;
                ((TeamAdapter) adapter).notifyItemChanged(((TeamAdapter) adapter).getData().indexOf(this$0) + (((TeamAdapter) adapter).hasHeaderLayout() ? 1 : 0));
                ((TeamAdapter) adapter).onUpdate.invoke((TeamAdapter) adapter);
                break;
            }
            case 1: {
                final ScoreCounterBean this$0 = (ScoreCounterBean) item;
                ((ScoreCounterBean) this$0).attack++;
                ((TeamAdapter) adapter).notifyItemChanged(((TeamAdapter) adapter).getData().indexOf(this$0) + (((TeamAdapter) adapter).hasHeaderLayout() ? 1 : 0));
                break;
            }
            default: {
                throw null;
            }
        }
    }
}
