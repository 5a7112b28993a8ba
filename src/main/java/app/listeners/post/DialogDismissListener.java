/*
 * A shared, stateless dialog button listener whose only action is to dismiss the dialog that was
 * clicked.
 */
package app.listeners.post;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
