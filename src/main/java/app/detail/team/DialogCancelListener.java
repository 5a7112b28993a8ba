/*
 * Click listener that cancels the dialog it was built with; the activity passed to the constructor
 * is not kept.
 */
package app.detail.team;

import android.app.Dialog;
import android.view.View;

import top.renlevio.module.detail_page.team_page.TeamPageActivity;

public final class DialogCancelListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogCancelListener(final Dialog dialog, final TeamPageActivity activity) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        dialog.cancel();
    }

}
