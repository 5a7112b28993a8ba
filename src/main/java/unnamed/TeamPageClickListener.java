/*
 * Handles three buttons on TeamPageActivity by the `which` code: 0 goes back, 1 calls share and 2
 * opens a join-team dialog. The dialog collects a reason in an EditText. Its confirm listener
 * receives that EditText, the dialog and the activity, so anything done with the text happens
 * there; cancel goes to DialogCancelListener. Other codes throw a NullPointerException.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import java.util.Objects;

import app.detail.team.DialogCancelListener;
import app.detail.team.JoinRequestClickListener;

import top.renlevio.R;
import top.renlevio.base.ShareActivity;
import top.renlevio.module.detail_page.team_page.TeamPageActivity;

public final class TeamPageClickListener implements View.OnClickListener {
    public final int which;
    public final Object activity;

    public TeamPageClickListener(int which, Object activity) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int which = this.which;
        if (which != 0) {
            if (which == 1) {
                // Typed as ShareActivity, so share is reached through that base type.
                ShareActivity shareActivity = (TeamPageActivity) this.activity;
                int defaultTab = TeamPageActivity.defaultTab;
                shareActivity.share();
            } else if (which == 2) {
                TeamPageActivity teamPageActivity = (TeamPageActivity) this.activity;
                int defaultTab = TeamPageActivity.defaultTab;
                Objects.requireNonNull(teamPageActivity);
                Dialog dialog = new Dialog(teamPageActivity);
                View inflate = dialog.getLayoutInflater().inflate(R.layout.dialog_join_team, null, false);
                EditText editText = (EditText) inflate.findViewById(R.id.dialog_join_team_reason);
                inflate.findViewById(R.id.dialog_join_team_confirm).setOnClickListener(new JoinRequestClickListener(editText, dialog, teamPageActivity));
                inflate.findViewById(R.id.dialog_join_team_cancel).setOnClickListener(new DialogCancelListener(dialog, teamPageActivity));
                // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT: full width,
                // with height fitting the content.
                dialog.setContentView(inflate, new ViewGroup.LayoutParams(-1, -2));
                Window window = dialog.getWindow();
                if (window != null) {
                    // The window gets the same full-width, content-height size; this step is
                    // skipped when getWindow returns null.
                    window.setLayout(-1, -2);
                }
                dialog.show();
            } else {
                throw null;
            }
        } else {
            ((TeamPageActivity) this.activity).onBackPressed();
        }
    }
}
