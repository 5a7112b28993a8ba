/*
 * Opens MyPageActivity for the stored user's userId. It uses the Context of the UserItemProvider
 * given at construction, not the clicked view's. Modes 0 and 1 run the same code. Any other mode
 * throws NullPointerException.
 */
package unnamed;

import android.view.View;

import app.activity.adapter.UserItemProvider;
import top.renlevio.model.bean.UserBean;
import top.renlevio.module.my_page.MyPageActivity;

public final class OpenMyPageListener implements View.OnClickListener {
    public final int mode;
    public final Object contextProvider;
    public final Object user;

    public OpenMyPageListener(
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
                // The provider's getContext() is read at click time, so the provider must have a
                // Context by the time the user taps.
                MyPageActivity.start(((UserItemProvider) contextProvider).getContext(), ((UserBean) this$0).userId);
                break;
            }
            case 1: {
                final UserBean this$0 = (UserBean) user;
                MyPageActivity.start(((UserItemProvider) contextProvider).getContext(), ((UserBean) this$0).userId);
                break;
            }
            default: {
                throw null;
            }
        }
    }
}
