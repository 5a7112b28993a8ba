/*
 * Routes clicks on the add-friend screen by an integer type fixed at construction. Type 0 goes
 * back. Types 1, 4, 5 and 6 start another activity with an explicit Intent built from the held
 * activity. Types 2 and 3 open UserListActivity with 0 or 1 as its second argument. Any other type
 * throws NullPointerException through throw null, and it does so on click, not when the listener
 * is built.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import top.renlevio.module.MyCardActivity;
import top.renlevio.module.QRScanActivity;
import top.renlevio.module.search.AddFriendActivity;
import top.renlevio.module.search.SearchActivity;
import top.renlevio.module.search.UserListActivity;

public final class AddFriendClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Held as Object and cast to AddFriendActivity on every click, so a wrong object fails with
     * ClassCastException only when the view is tapped.
     */
    public final Object activity;

    public AddFriendClickListener(int i, Object obj) {
        this.type = i;
        this.activity = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((AddFriendActivity) this.activity).onBackPressed();
                return;
            case 1:
                AddFriendActivity addFriendActivity = (AddFriendActivity) this.activity;
                addFriendActivity.startActivity(new Intent(addFriendActivity, QRScanActivity.class));
                return;
            case 2:
                UserListActivity.start((AddFriendActivity) this.activity, 0);
                return;
            case 3:
                UserListActivity.start((AddFriendActivity) this.activity, 1);
                return;
            case 4:
                AddFriendActivity addFriendActivity2 = (AddFriendActivity) this.activity;
                addFriendActivity2.startActivity(new Intent(addFriendActivity2, SearchActivity.class));
                return;
            case 5:
                AddFriendActivity addFriendActivity3 = (AddFriendActivity) this.activity;
                addFriendActivity3.startActivity(new Intent(addFriendActivity3, MyCardActivity.class));
                return;
            // Types 5 and 6 run the same code and both open MyCardActivity, so two views can lead
            // to that screen.
            case 6:
                AddFriendActivity addFriendActivity4 = (AddFriendActivity) this.activity;
                addFriendActivity4.startActivity(new Intent(addFriendActivity4, MyCardActivity.class));
                return;
            default:
                throw null;
        }
    }
}
