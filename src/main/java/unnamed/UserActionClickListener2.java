/*
 * Handles actions on a team member row by id. Ids 0 and 1 unfollow the user, id 2 follows the user
 * and id 3 opens the user's MyPageActivity. Follow and unfollow run as TeamFollowJob or
 * TeamUnFollowJob, launched with launchWhenCreated on the lifecycle scope found from the adapter's
 * Context, and they are skipped when no scope is found.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.detail.team.TeamFollowJob;
import app.detail.team.TeamMemberAdapter;
import app.detail.team.TeamUnFollowJob;
import app.util.CommonUtilKt;

import top.renlevio.model.bean.UserBean;
import top.renlevio.module.my_page.MyPageActivity;

public final class UserActionClickListener2 implements View.OnClickListener {
    // selects which of the merged click actions runs
    public final int id;

    /**
     * Cast to TeamMemberAdapter. It supplies the Context and is handed to each job with the user.
     */
    public final Object adapter;

    public final Object user;

    public UserActionClickListener2(int id, Object adapter, Object user) {
        this.id = id;
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        if (this.id != 0) {
            if (this.id != 1) {
                if (this.id != 2) {
                    if (this.id == 3) {
                        MyPageActivity.start(((TeamMemberAdapter) this.adapter).getContext(), ((UserBean) this.user).userId);
                    } else {
                        // Ids outside 0 to 3 throw a NullPointerException, since throwing null
                        // does so.
                        throw null;
                    }
                } else {
                    TeamMemberAdapter teamMemberAdapter = (TeamMemberAdapter) this.adapter;
                    UserBean userBean = (UserBean) this.user;
                    // When lifecycleScopeOf gives null, the follow request is skipped and the
                    // click has no effect.
                    LifecycleCoroutineScope coroutineScope = CommonUtilKt.lifecycleScopeOf(teamMemberAdapter.getContext());
                    if (coroutineScope != null) {
                        // launchWhenCreated holds the job back until the lifecycle is at least in
                        // the created state.
                        coroutineScope.launchWhenCreated(new TeamFollowJob(teamMemberAdapter, userBean));
                    }
                }
            } else {
                TeamMemberAdapter teamMemberAdapter = (TeamMemberAdapter) this.adapter;
                UserBean userBean = (UserBean) this.user;
                LifecycleCoroutineScope coroutineScope = CommonUtilKt.lifecycleScopeOf(teamMemberAdapter.getContext());
                if (coroutineScope != null) {
                    // Id 1 takes the same unfollow path as id 0.
                    coroutineScope.launchWhenCreated(new TeamUnFollowJob(teamMemberAdapter, userBean));
                }
            }
        } else {
            TeamMemberAdapter teamMemberAdapter = (TeamMemberAdapter) this.adapter;
            UserBean userBean = (UserBean) this.user;
            LifecycleCoroutineScope coroutineScope = CommonUtilKt.lifecycleScopeOf(teamMemberAdapter.getContext());
            if (coroutineScope != null) {
                coroutineScope.launchWhenCreated(new TeamUnFollowJob(teamMemberAdapter, userBean));
            }
        }
    }
}
