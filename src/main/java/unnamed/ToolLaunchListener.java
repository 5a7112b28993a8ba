/*
 * The mode fixed at construction picks the target class. The Intent carries nothing besides that
 * class, so either screen opens without extras, and the Context is looked up again on every click.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.activity.adapter.ExtraButtonsProvider;
import top.renlevio.module.FeedBackActivity;
import top.renlevio.module.score_counter.ScoreCounterActivity;

/**
 * Opens a screen from the Context that the provider's getContext() returns. Mode 0 opens
 * ScoreCounterActivity, mode 1 opens FeedBackActivity, and any other mode throws
 * NullPointerException.
 */
public final class ToolLaunchListener implements View.OnClickListener {
    public final int mode;
    public final Object contextProvider;

    public ToolLaunchListener(
            int mode,
            Object contextProvider
    ) {
        this.mode = mode;
        this.contextProvider = contextProvider;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Context context = ((ExtraButtonsProvider) contextProvider).getContext();
                // No flags are added to the Intent, so this works as written only when the
                // provider's Context can start activities without FLAG_ACTIVITY_NEW_TASK, as an
                // Activity can.
                context.startActivity(new Intent(context, ScoreCounterActivity.class));
                break;
            }
            case 1: {
                Context context = ((ExtraButtonsProvider) contextProvider).getContext();
                context.startActivity(new Intent(context, FeedBackActivity.class));
                break;
            }
            default: {
                throw null;
            }
        }
    }
}
