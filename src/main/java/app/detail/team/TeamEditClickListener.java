/*
 * Opens CreateTeamActivity in edit mode for the team shown, passing the TeamBean under "team_bean"
 * with edit_mode set to true. Request code 666 routes the result to the team page activity's
 * onActivityResult.
 */
package app.detail.team;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import top.renlevio.model.bean.TeamBean;
import top.renlevio.module.post_page.CreateTeamActivity;

public final class TeamEditClickListener implements View.OnClickListener {
    public final TeamInfoObserver observer;
    public final TeamBean teamBean;

    public TeamEditClickListener(TeamInfoObserver observer, TeamBean teamBean) {
        this.observer = observer;
        this.teamBean = teamBean;
    }

    @Override
    public final void onClick(View it) {
        Activity context = observer.activity;
        Intent intent = new Intent(context, CreateTeamActivity.class);
        intent.putExtra("team_bean", teamBean);
        intent.putExtra("edit_mode", true);
        context.startActivityForResult(intent, 666);
    }
}
