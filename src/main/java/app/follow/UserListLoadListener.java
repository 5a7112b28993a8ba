/*
 * Load-more callback for the user list: each time the adapter asks for more rows, it launches a
 * new UserListLoader in the activity's lifecycle scope, run once the activity is at least CREATED.
 */
package app.follow;

import androidx.lifecycle.LifecycleOwnerKt;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import top.renlevio.module.search.UserListActivity;

public final class UserListLoadListener implements OnLoadMoreListener {

    public final UserListActivity activity;

    public UserListLoadListener(UserListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated(new UserListLoader(activity));
    }

}
