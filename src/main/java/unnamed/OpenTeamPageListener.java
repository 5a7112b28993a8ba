/*
 * Opens TeamPageActivity for the stored team's teamId from the clicked view's Context. Modes 0 and
 * 1 run the same code. Any other mode throws NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import app.repo.coroutine.UserRepo;

import top.renlevio.model.bean.TeamBean;
import top.renlevio.module.detail_page.team_page.TeamPageActivity;

public final class OpenTeamPageListener implements View.OnClickListener {
    public final int mode;
    public final Object team;

    public OpenTeamPageListener(
            int mode,
            Object team
    ) {
        this.mode = mode;
        this.team = team;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0: {
                final TeamBean this$0 = (TeamBean) team;
                Context context = it.getContext();
                // The third argument is true only when createUserId equals UserRepo's current user
                // id; for example, 42 and 42 give true, while 42 and 7 give false. It is computed
                // again on each click, so it always follows the current user.
                TeamPageActivity.start(context, ((TeamBean) this$0).teamId, ((TeamBean) this$0).createUserId == UserRepo.INSTANCE.getUserId());
                break;
            }
            case 1: {
                final TeamBean this$0 = (TeamBean) team;
                Context context = it.getContext();
                TeamPageActivity.start(context, ((TeamBean) this$0).teamId, ((TeamBean) this$0).createUserId == UserRepo.INSTANCE.getUserId());
                break;
            }
            default: {
                throw null;
            }
        }
    }
}
