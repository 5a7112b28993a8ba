package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import pub.devrel.easypermissions.EasyPermissions;

import top.renlevio.module.WelcomeActivity;

/**
 * Both ids dismiss the dialog. Id 1 also finishes the welcome screen. Id 0 keeps the screen and,
 * when the location check fails, requests the location permissions with request code 111.
 */
public final class WelcomeDialogClickListener implements View.OnClickListener {
    // selects which of the merged click actions runs
    public final int id;
    public final Object activity;
    public final Object dialog;

    public WelcomeDialogClickListener(int id, Object activity, Object dialog) {
        this.id = id;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.id != 0) {
            if (this.id == 1) {
                ((AlertDialog) this.dialog).dismiss();
                ((WelcomeActivity) this.activity).finish();
            } else {
                throw null;
            }
        } else {
            ((AlertDialog) this.dialog).dismiss();
            WelcomeActivity welcomeActivity = (WelcomeActivity) this.activity;
            // ask for location permissions if they are not granted yet
            if (!EasyPermissions.hasPermissions(welcomeActivity, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
                EasyPermissions.requestPermissions(welcomeActivity, "\u9700\u8981\u83b7\u53d6\u4f4d\u7f6e\u4fe1\u606f", 111,
                        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
            }
        }
    }
}
