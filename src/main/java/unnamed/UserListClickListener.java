/*
 * Handles the user list screen's buttons by id. Id 0 goes back, id 1 opens the QR scanner and id 2
 * opens search, each started from the UserListActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import top.renlevio.module.QRScanActivity;
import top.renlevio.module.search.SearchActivity;
import top.renlevio.module.search.UserListActivity;

public final class UserListClickListener implements View.OnClickListener {
    // selects which of the merged click actions runs
    public final int id;
    /**
     * Cast to UserListActivity to start activities or go back, and also used as the Context of
     * each Intent.
     */
    public final Object activity;

    public UserListClickListener(int id, Object activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.id != 0) {
            if (this.id != 1) {
                if (this.id == 2) {
                    ((UserListActivity) (this.activity)).startActivity(new Intent((Context) (this.activity), SearchActivity.class));
                } else {
                    // Ids outside 0 to 2 throw a NullPointerException, since throwing null does
                    // so.
                    throw null;
                }
            } else {
                ((UserListActivity) (this.activity)).startActivity(new Intent((Context) (this.activity), QRScanActivity.class));
            }
        } else {
            ((UserListActivity) (this.activity)).onBackPressed();
        }
    }
}
