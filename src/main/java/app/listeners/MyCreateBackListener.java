/*
 * Click listener that forwards a tap to the activity's onBackPressed, so the view acts like the
 * system back key.
 */
package app.listeners;

import android.view.View;

import top.renlevio.module.MyCreateActivity;

public final class MyCreateBackListener implements View.OnClickListener {
    public final MyCreateActivity activity;

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }

    public MyCreateBackListener(MyCreateActivity myCreateActivity) {
        this.activity = myCreateActivity;
    }
}
