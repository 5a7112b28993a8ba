/*
 * Dispatches AfterPostActivity clicks by type: 0 runs onBackPressed and 1 shares; other types
 * throw NullPointerException.
 */
package unnamed;

import android.view.View;

import top.renlevio.base.ShareActivity;
import top.renlevio.module.post_page.post_activity.AfterPostActivity;

public final class AfterPostClickListener implements View.OnClickListener {
    public final int type;
    public final Object activity;

    public AfterPostClickListener(int i, Object obj) {
        this.type = i;
        this.activity = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((AfterPostActivity) this.activity).onBackPressed();
                return;
            case 1:
                // The activity is used through its ShareActivity supertype, whose share method
                // does the work.
                ShareActivity afterPostActivity = (AfterPostActivity) this.activity;
                int i = AfterPostActivity.DEFAULT_INDEX;
                afterPostActivity.share();
                return;
            default:
                throw null;
        }
    }
}
