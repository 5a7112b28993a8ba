/*
 * Dialog button listener that just dismisses the clicked dialog; one stateless shared INSTANCE
 * serves every dialog.
 */
package app.image;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
