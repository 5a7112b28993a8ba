/*
 * Acts on one team-application row from TeamApplyAdapter by the `which` code. Code 0 passes the
 * applicant's userId to MyPageActivity.start. Codes 1 and 2 launch a TeamApplyStatusJob for that
 * application with true or false. The jobs need a lifecycle scope from the adapter's context; when
 * lifecycleScopeOf returns null the click does nothing.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.detail.team.TeamApplyAdapter;
import app.detail.team.TeamApplyStatusJob;
import app.util.CommonUtilKt;

import top.renlevio.model.bean.TeamApplyBean;
import top.renlevio.module.my_page.MyPageActivity;

public final class TeamApplyClickListener implements View.OnClickListener {
    public final int which;
    public final Object adapter;
    public final Object apply;

    public TeamApplyClickListener(int which, Object adapter, Object apply) {
        this.which = which;
        this.adapter = adapter;
        this.apply = apply;
    }

    @Override
    public final void onClick(View view) {
        int which = this.which;
        if (which != 0) {
            if (which == 1) {
                TeamApplyAdapter teamApplyAdapter = (TeamApplyAdapter) this.adapter;
                TeamApplyBean teamApplyBean = (TeamApplyBean) this.apply;
                LifecycleCoroutineScope scope = CommonUtilKt.lifecycleScopeOf(teamApplyAdapter.getContext());
                if (scope != null) {
                    // The boolean is the only difference between the two branches, and what each
                    // value does is decided inside TeamApplyStatusJob. launchWhenCreated holds the
                    // job until the owner is at least CREATED.
                    scope.launchWhenCreated(new TeamApplyStatusJob(teamApplyAdapter, teamApplyBean, true));
                }
            } else if (which == 2) {
                TeamApplyAdapter teamApplyAdapter2 = (TeamApplyAdapter) this.adapter;
                TeamApplyBean teamApplyBean2 = (TeamApplyBean) this.apply;
                LifecycleCoroutineScope scope2 = CommonUtilKt.lifecycleScopeOf(teamApplyAdapter2.getContext());
                if (scope2 != null) {
                    scope2.launchWhenCreated(new TeamApplyStatusJob(teamApplyAdapter2, teamApplyBean2, false));
                }
            } else {
                throw null;
            }
        } else {
            MyPageActivity.start(((TeamApplyAdapter) this.adapter).getContext(), ((TeamApplyBean) this.apply).applyUserInfo.userId);
        }
    }
}
