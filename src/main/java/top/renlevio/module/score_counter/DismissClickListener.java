/*
 * Dialog button handler that only dismisses the dialog it is given; the single static INSTANCE is
 * reused wherever it is passed, such as the score counter's cancel button.
 */
package top.renlevio.module.score_counter;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static {
        DismissClickListener listener = new DismissClickListener();
        INSTANCE = listener;
    }
}
