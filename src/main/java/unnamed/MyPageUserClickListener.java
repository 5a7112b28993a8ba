/*
 * Passes a UserBean's userId and the `activity` field of a TeamInChargeObserver to
 * MyPageActivity.start. `which` values 0 and 1 behave identically; any other value throws a
 * NullPointerException on click.
 */
package unnamed;

import android.view.View;

import app.detail.team.TeamInChargeObserver;

import top.renlevio.model.bean.UserBean;
import top.renlevio.module.my_page.MyPageActivity;

public final class MyPageUserClickListener implements View.OnClickListener {
    public final int which;
    public final Object observer;
    public final Object user;

    public MyPageUserClickListener(int which, Object observer, Object user) {
        this.which = which;
        this.observer = observer;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        if (this.which != 0 && this.which != 1) {
            throw null;
        }
        MyPageActivity.start(((TeamInChargeObserver) this.observer).activity, ((UserBean) this.user).userId);
    }
}
