/*
 * A shared, stateless dialog button listener whose only action is to dismiss the dialog that was
 * clicked.
 */
package app.listeners.post;

import android.content.DialogInterface;

public final class PostDismissListener implements DialogInterface.OnClickListener {
    public static final PostDismissListener INSTANCE = new PostDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
