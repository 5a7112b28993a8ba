package app.mine.tabs;

import android.view.View;

import top.renlevio.module.mine.MineMultiTabActivity;

public final class BackClickListener implements View.OnClickListener {
    public final MineMultiTabActivity activity;

    public BackClickListener(MineMultiTabActivity activity) {
        this.activity = activity;
    }

    /**
     * Behaves the same as the system back key.
     */
    @Override
    public final void onClick(View it) {
        this.activity.onBackPressed();
    }
}
