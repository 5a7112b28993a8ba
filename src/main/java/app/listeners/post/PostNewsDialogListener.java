/*
 * Dialog button listener whose click calls PostNewsActivity.exitWithoutConfirm to leave the post
 * screen; the dialog is not dismissed here.
 */
package app.listeners.post;

import android.content.DialogInterface;

import top.renlevio.module.post_page.PostNewsActivity;

public final class PostNewsDialogListener implements DialogInterface.OnClickListener {

    public final PostNewsActivity activity;

    public PostNewsDialogListener(PostNewsActivity postNewsActivity) {
        this.activity = postNewsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.exitWithoutConfirm();
    }
}
