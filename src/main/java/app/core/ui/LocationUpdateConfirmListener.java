/*
 * Dialog button handler that starts a new location attempt through the activity's static
 * retryLocation.
 */
package app.core.ui;

import android.content.DialogInterface;

import top.renlevio.module.EditPersonalInfoActivity;

/**
 * Locates the user again, which fills tv_local from the fix.
 */
public final class LocationUpdateConfirmListener implements DialogInterface.OnClickListener {
    public final EditPersonalInfoActivity activity;

    public LocationUpdateConfirmListener(EditPersonalInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * The which argument is ignored, so any button this listener is attached to retries.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        EditPersonalInfoActivity.retryLocation(this.activity);
    }
}
