package app.follow;

import top.renlevio.module.search.UserListActivity;

public final class UserListLoadListener implements s.a.a.a.a.j.b {

    public final UserListActivity activity;

    public UserListLoadListener(UserListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // Every call starts a new UserListLoader. Nothing here checks for one already running.
        n1.s.n_2.a(activity).e(new UserListLoader(activity, null));
    }

}
