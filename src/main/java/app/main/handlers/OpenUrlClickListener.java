/*
 * Dialog button listener that opens the given URL with an ACTION_VIEW intent. The URL and activity
 * are fixed at construction.
 */
package app.main.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import top.renlevio.module.main.MainActivity;

public final class OpenUrlClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;
    public final String url;

    public OpenUrlClickListener(MainActivity mainActivity, String str) {
        this.activity = mainActivity;
        this.url = str;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A null URL falls back to a fixed store page address.
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url != null ? this.url : "https://app.xiaomi.com/details?id=top.ufly")));
    }
}
