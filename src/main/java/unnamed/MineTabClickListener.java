/*
 * Opens a user's screens from an item of a UserProvider, taking the Context from the provider and
 * the user id from the UserBean. Ids 0 and 1 launch MineMultiTabActivity with 1 and 1 as its int
 * arguments. Ids 2 and 3 launch it with 1 and 0. Id 4 opens MyPageActivity for the same user.
 */
package unnamed;

import android.view.View;

import app.activity.adapter.UserProvider;

import top.renlevio.model.bean.UserBean;
import top.renlevio.module.mine.MineMultiTabActivity;
import top.renlevio.module.my_page.MyPageActivity;

public final class MineTabClickListener implements View.OnClickListener {
    // selects which of the merged click actions runs
    public final int id;
    /**
     * Cast to UserBean in every branch. Only its userId is read.
     */
    public final Object user;
    public final Object provider;
    public final Object extra;

    public MineTabClickListener(int id, Object user, Object provider, Object extra) {
        this.id = id;
        this.user = user;
        this.provider = provider;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        if (this.id != 0) {
            if (this.id != 1) {
                if (this.id != 2) {
                    if (this.id != 3) {
                        if (this.id == 4) {
                            MyPageActivity.start(((UserProvider) this.provider).getContext(), ((UserBean) this.user).userId);
                        } else {
                            // Any id outside 0 to 4 throws a NullPointerException, since throwing
                            // null does so.
                            throw null;
                        }
                    } else {
                        MineMultiTabActivity.Companion.launch(((UserProvider) this.provider).getContext(), 1, ((UserBean) this.user).userId, 0, "");
                    }
                } else {
                    MineMultiTabActivity.Companion.launch(((UserProvider) this.provider).getContext(), 1, ((UserBean) this.user).userId, 0, "");
                }
            } else {
                MineMultiTabActivity.Companion.launch(((UserProvider) this.provider).getContext(), 1, ((UserBean) this.user).userId, 1, "");
            }
        } else {
            MineMultiTabActivity.Companion.launch(((UserProvider) this.provider).getContext(), 1, ((UserBean) this.user).userId, 1, "");
        }
    }
}
