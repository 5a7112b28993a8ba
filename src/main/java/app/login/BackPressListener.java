/*
 * Click listener that sends a view tap on the login screen to the activity's onBackPressed.
 */
package app.login;

import android.view.View;

import top.renlevio.module.login.LoginActivity;

public final class BackPressListener implements View.OnClickListener {

    public final LoginActivity activity;

    public BackPressListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View it) {
        this.activity.onBackPressed();
    }

}
