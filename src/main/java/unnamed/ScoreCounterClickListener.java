/*
 * Handles clicks on ScoreCounterActivity by type. Type 0 calls showExitDialog instead of leaving
 * at once, and type 1 calls share through the ShareActivity supertype. Other types throw
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import top.renlevio.base.ShareActivity;
import top.renlevio.module.score_counter.ScoreCounterActivity;

public final class ScoreCounterClickListener implements View.OnClickListener {
    public final int type;
    public final Object activity;

    public ScoreCounterClickListener(int i, Object obj) {
        this.type = i;
        this.activity = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ScoreCounterActivity scoreCounterActivity = (ScoreCounterActivity) this.activity;
                int i = ScoreCounterActivity.requestCode;
                // Leaving goes through the dialog, so this click does not close the screen by
                // itself.
                scoreCounterActivity.showExitDialog();
                return;
            case 1:
                ShareActivity scoreCounterActivity2 = (ScoreCounterActivity) this.activity;
                int i2 = ScoreCounterActivity.requestCode;
                scoreCounterActivity2.share();
                return;
            default:
                throw null;
        }
    }
}
