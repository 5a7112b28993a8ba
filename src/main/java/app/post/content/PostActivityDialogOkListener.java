/*
 * Ignores both the dialog and the button index and only calls the activity's callSuperBackPressed;
 * nothing here dismisses the dialog.
 */
package app.post.content;

import android.content.DialogInterface;

import top.renlevio.module.post_page.post_activity.PostActivityActivity;

/**
 * Positive-button handler: confirming the dialog leaves the screen without saving.
 */
public final class PostActivityDialogOkListener implements DialogInterface.OnClickListener {

    public final PostActivityActivity activity;

    public PostActivityDialogOkListener(PostActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.callSuperBackPressed();
    }
}
