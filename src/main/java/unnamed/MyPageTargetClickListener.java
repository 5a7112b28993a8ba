/*
 * Passes a follow-list user's userId, with the FollowUserProvider's context, to
 * MyPageActivity.start. Codes 0 and 1 take exactly the same path. Every other code throws a
 * NullPointerException at click time, before any cast.
 */
package unnamed;

import android.view.View;

import app.model.ItemTypeBean;
import app.activity.adapter.FollowUserProvider;

import top.renlevio.model.bean.UserBean;
import top.renlevio.module.my_page.MyPageActivity;

public final class MyPageTargetClickListener implements View.OnClickListener {
    public final int which;
    public final Object provider;
    public final Object user;

    public MyPageTargetClickListener(int which, Object provider, Object user) {
        this.which = which;
        this.provider = provider;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        if (this.which != 0 && this.which != 1) {
            throw null;
        }
        MyPageActivity.start(((FollowUserProvider) this.provider).getContext(), ((UserBean) ((ItemTypeBean) this.user)).userId);
    }
}
