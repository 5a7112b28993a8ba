/*
 * Opens MyPageActivity for the user bound to a member row, taking the context from the adapter at
 * click time, so the listener holds only the adapter and the user.
 */
package activity.detail;

import android.view.View;

import top.renlevio.model.bean.UserBean;
import top.renlevio.module.my_page.MyPageActivity;

public final class UserClickListener implements View.OnClickListener {
    public final NearbyUserProvider provider;
    public final UserBean user;

    public UserClickListener(NearbyUserProvider activityDetail_NearbyPerson_userProvider, UserBean userBean) {
        this.provider = activityDetail_NearbyPerson_userProvider;
        this.user = userBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MyPageActivity.start(this.provider.getContext(), this.user.userId);
    }
}
