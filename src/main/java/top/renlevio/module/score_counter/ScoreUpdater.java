package top.renlevio.module.score_counter;

import android.widget.TextView;

import java.util.Iterator;

import app.score.team.ScoreCounterBean;
import app.score.team.TeamAdapter;

import p1.r.a.l;
import p1.r.b.i;
import p1.r.b.j;

import s.a.a.a.a.b;

import top.renlevio.R;

// Sums a team's scores into the left (0) or right (1) score view.
public final class ScoreUpdater extends j implements l {
    public final int variant;
    public final Object owner;

    @Override
    public final Object k(Object o) {
        p1.l unit = p1.l.a;
        int total = 0;
        switch(this.variant){
            case 0: {
                // Both cases differ only in which score view receives the total.
                b adapter = (TeamAdapter) o;
                i.e(adapter, "it");
                TextView scoreView = (TextView)((ScoreCounterActivity)this.owner).findCachedView(R.id.score_counter_score_left);
                i.d(scoreView, "score_counter_score_left");
                Iterator iterator = adapter.a_4.iterator();
                while (iterator.hasNext()) {
                    total += ((ScoreCounterBean) iterator.next()).score;
                }
                scoreView.setText(String.valueOf(total));
                return unit;
            }
            case 1: {
                b adapter = (TeamAdapter) o;
                i.e(adapter, "it");
                TextView scoreView = (TextView)((ScoreCounterActivity)this.owner).findCachedView(R.id.score_counter_score_right);
                i.d(scoreView, "score_counter_score_right");
                Iterator iterator = adapter.a_4.iterator();
                while (iterator.hasNext()) {
                    total += ((ScoreCounterBean) iterator.next()).score;
                }
                scoreView.setText(String.valueOf(total));
                return unit;
            }
        }
        // Any variant other than 0 or 1 ends here; throw null raises a NullPointerException.
        throw null;
    }

    public ScoreUpdater(int variant, Object owner) {
        super(1);
        this.variant = variant;
        this.owner = owner;
    }
}
