/*
 * Forwards a click to the activity's onBackPressed, so the tapped view acts like the Back key.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

public final class ToolbarBackListener implements View.OnClickListener {
    public final Activity activity;

    public ToolbarBackListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
