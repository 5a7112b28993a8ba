/*
 * Displays the share screen by inflating the share_activity layout when Android creates this
 * activity.
 */
package top.renlevio.module;

import android.os.Bundle;

import app.base.BaseActivity;

import top.renlevio.R;

public final class ShareActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate call, otherwise the activity fails to start.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_activity);
    }
}
