/*
 * Dialog button listener whose click calls CreateTeamActivity.callSuperOnBackPressed; the dialog
 * itself is not dismissed here.
 */
package app.listeners.post;

import android.content.DialogInterface;

import top.renlevio.module.post_page.CreateTeamActivity;

public final class CreateTeamDialogListener implements DialogInterface.OnClickListener {

    public final CreateTeamActivity activity;

    public CreateTeamDialogListener(CreateTeamActivity createTeamActivity) {
        this.activity = createTeamActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.callSuperOnBackPressed();
    }
}
