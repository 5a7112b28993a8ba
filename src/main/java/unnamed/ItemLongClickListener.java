/*
 * Handles long clicks on a score-counter list item, choosing one of three actions by id: id 0
 * removes the counter from its TeamAdapter, id 1 lowers its score by one and id 2 lowers its
 * attack by one, but the last two act only while the value is above zero. Each path turns the
 * counter into an adapter position by adding one when a header layout is present, then notifies
 * the adapter. Ids 0 and 1 also pass the adapter to its onUpdate callback.
 */
package unnamed;

import android.view.View;

import app.score.team.ScoreCounterBean;
import app.score.team.TeamAdapter;

public final class ItemLongClickListener implements View.OnLongClickListener {
    // selects which of the merged long-click actions runs
    public final int id;
    /**
     * Cast to TeamAdapter on every path. The counter below is cast to ScoreCounterBean and must be
     * found in the adapter's data.
     */
    public final Object adapter;
    public final Object counter;

    public ItemLongClickListener(int id, Object adapter, Object counter) {
        this.id = id;
        this.adapter = adapter;
        this.counter = counter;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Stays false when the score or attack is already zero, so the long click is reported
        // unhandled and neither value goes below zero. The remove path always returns true.
        boolean handled = false;
        if (this.id != 0) {
            if (this.id != 1) {
                if (this.id == 2) {
                    if (((ScoreCounterBean)this.counter).attack > 0) {
                        --((ScoreCounterBean)this.counter).attack;
                        handled = true;
                        TeamAdapter changedAdapter = (TeamAdapter)this.adapter;
                        // Position is the list index plus the header offset. A counter at index 2
                        // with a header present is adapter item 3.
                        changedAdapter.notifyItemChanged(changedAdapter.getData().indexOf((ScoreCounterBean)this.counter) + (((TeamAdapter)this.adapter).hasHeaderLayout() ? 1 : 0));
                    }
                } else {
                    // Any id other than 0, 1 or 2 throws a NullPointerException, since throwing
                    // null does so.
                    throw null;
                }
            } else if (((ScoreCounterBean)this.counter).score > 0) {
                --((ScoreCounterBean)this.counter).score;
                handled = true;
                TeamAdapter changedAdapter = (TeamAdapter)this.adapter;
                changedAdapter.notifyItemChanged(changedAdapter.getData().indexOf((ScoreCounterBean)this.counter) + (((TeamAdapter)this.adapter).hasHeaderLayout() ? 1 : 0));
                TeamAdapter updatedAdapter = (TeamAdapter)this.adapter;
                updatedAdapter.onUpdate.invoke(updatedAdapter);
            }
        } else {
            TeamAdapter removedAdapter = (TeamAdapter)this.adapter;
            // The position is taken before the counter is removed, because after removal indexOf
            // would no longer find it.
            removedAdapter.notifyItemRemoved(removedAdapter.getData().indexOf((ScoreCounterBean)this.counter) + (((TeamAdapter)this.adapter).hasHeaderLayout() ? 1 : 0));
            ((TeamAdapter)this.adapter).getData().remove((ScoreCounterBean)this.counter);
            TeamAdapter updatedAdapter = (TeamAdapter)this.adapter;
            // The attack path never reaches onUpdate. Only removal and score changes reach it.
            updatedAdapter.onUpdate.invoke(updatedAdapter);
            handled = true;
        }

        return handled;
    }
}
