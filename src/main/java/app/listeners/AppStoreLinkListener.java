/*
 * Opens a web address with an ACTION_VIEW intent when a dialog button is clicked, using the
 * activity it was given to start the viewer.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import top.renlevio.module.SettingActivity;

public final class AppStoreLinkListener implements DialogInterface.OnClickListener {

    public final SettingActivity activity;

    public final String url;

    public AppStoreLinkListener(SettingActivity settingActivity, String str) {
        this.activity = settingActivity;
        this.url = str;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // When url is null a fixed store page address is used instead, so a click always sends a
        // view intent.
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url != null ? this.url : "https://app.xiaomi.com/details?id=top.ufly")));
    }
}
