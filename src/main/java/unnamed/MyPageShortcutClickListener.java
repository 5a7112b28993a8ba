/*
 * Opens MyPageActivity for the UserBean's userId, using the UserAdapter's Context. Ids 0 and 1 run
 * identical code.
 */
package unnamed;

import android.view.View;

import app.follow.UserAdapter;

import top.renlevio.model.bean.UserBean;
import top.renlevio.module.my_page.MyPageActivity;

public final class MyPageShortcutClickListener implements View.OnClickListener {
    // selects which of the merged click actions runs
    public final int id;
    /**
     * Cast to UserAdapter only to supply the Context for the launch.
     */
    public final Object adapter;
    public final Object user;

    public MyPageShortcutClickListener(int id, Object adapter, Object user) {
        this.id = id;
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        if (this.id != 0) {
            if (this.id == 1) {
                MyPageActivity.start(((UserAdapter) this.adapter).getContext(), ((UserBean) this.user).userId);
            } else {
                // Any id other than 0 and 1 throws a NullPointerException, since throwing null
                // does so.
                throw null;
            }
        } else {
            MyPageActivity.start(((UserAdapter) this.adapter).getContext(), ((UserBean) this.user).userId);
        }
    }
}
