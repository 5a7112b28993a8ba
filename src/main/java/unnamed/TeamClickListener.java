/*
 * Handles clicks on team entries. Type 0 opens TeamPageActivity for the team and passes whether
 * the current user created it. Type 1 shows a join dialog inflated from dialog_join_team whose
 * confirm and cancel buttons get their own listeners. The source field is a View for type 0 and a
 * TeamAdapter for type 1.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import app.repo.coroutine.UserRepo;
import kotlin.jvm.internal.Intrinsics;

import app.activity.adapter.DialogCancelListener;
import app.activity.adapter.TeamAdapter;
import app.activity.adapter.TeamJoinClickListener;
import top.renlevio.R;
import top.renlevio.model.bean.TeamBean;
import top.renlevio.module.detail_page.team_page.TeamPageActivity;

public final class TeamClickListener implements View.OnClickListener {
    public final int type;
    public final Object source;
    public final Object team;

    public TeamClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.source = obj;
        this.team = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Context context = ((View) this.source).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                TeamBean teamBean = (TeamBean) this.team;
                // The last argument is true only when createUserId equals UserRepo's current user
                // id: ids 42 and 42 give true, and 42 and 7 give false.
                TeamPageActivity.start(context, teamBean.teamId, teamBean.createUserId == UserRepo.INSTANCE.getUserId());
                return;
            case 1:
                TeamAdapter teamAdapter = (TeamAdapter) this.source;
                TeamBean teamBean2 = (TeamBean) this.team;
                Context context2 = teamAdapter.getContext();
                Dialog dialog = new Dialog(teamAdapter.getContext());
                // Inflated with no parent and without attaching; the layout params are supplied by
                // setContentView below.
                View inflate = dialog.getLayoutInflater().inflate(R.layout.dialog_join_team, (ViewGroup) null, false);
                EditText editText = (EditText) inflate.findViewById(R.id.dialog_join_team_reason);
                // The confirm listener gets the reason field together with the dialog, adapter,
                // context and team; the cancel listener gets the same objects except the field.
                inflate.findViewById(R.id.dialog_join_team_confirm).setOnClickListener(new TeamJoinClickListener(editText, dialog, teamAdapter, context2, teamBean2));
                inflate.findViewById(R.id.dialog_join_team_cancel).setOnClickListener(new DialogCancelListener(dialog, teamAdapter, context2, teamBean2));
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height fitted
                // to the content.
                dialog.setContentView(inflate, new ViewGroup.LayoutParams(-1, -2));
                Window window = dialog.getWindow();
                // getWindow may return null, so the window size is set only when a window exists;
                // setting it on the window widens the dialog itself.
                if (window != null) {
                    window.setLayout(-1, -2);
                }
                dialog.show();
                return;
            default:
                throw null;
        }
    }
}
