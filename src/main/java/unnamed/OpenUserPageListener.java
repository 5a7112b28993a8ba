/*
 * Opens MyPageActivity for the stored user's userId. It starts the activity from the activity
 * field of the InchargeUserObserver passed as contextProvider. Modes 0 and 1 run the same code.
 * Any other mode throws NullPointerException.
 */
package unnamed;

import android.view.View;

import activity.detail.InchargeUserObserver;
import top.renlevio.model.bean.UserBean;
import top.renlevio.module.my_page.MyPageActivity;

public final class OpenUserPageListener implements View.OnClickListener {
    public final int mode;
    public final Object contextProvider;
    public final Object user;

    public OpenUserPageListener(
            int mode,
            Object contextProvider,
            Object user
    ) {
        this.mode = mode;
        this.contextProvider = contextProvider;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                final UserBean this$0 = (UserBean) user;
                // The activity field is read at click time rather than at construction, so it must
                // be set before the user taps.
                MyPageActivity.start(((InchargeUserObserver) contextProvider).activity, ((UserBean) this$0).userId);
                break;
            }
            case 1: {
                final UserBean this$0 = (UserBean) user;
                MyPageActivity.start(((InchargeUserObserver) contextProvider).activity, ((UserBean) this$0).userId);
                break;
            }
            default: {
                throw null;
            }
        }
    }
}
