/*
 * Opens the team page for the bound team from the adapter's context. It passes the team id and a
 * flag that is true only when the team's creator id equals UserRepo's current user id.
 */
package app.mypage;

import android.view.View;

import app.repo.coroutine.UserRepo;

import top.renlevio.model.bean.TeamBean;
import top.renlevio.module.detail_page.team_page.TeamPageActivity;

public final class TeamClickListener implements View.OnClickListener {
   public final TeamAdapter adapter;
   public final TeamBean team;

   public TeamClickListener(TeamAdapter adapter, TeamBean team) {
      this.adapter = adapter;
      this.team = team;
   }

   @Override
   public final void onClick(View view) {
      TeamPageActivity.start(this.adapter.getContext(), this.team.teamId, this.team.createUserId == UserRepo.INSTANCE.getUserId());
   }
}
