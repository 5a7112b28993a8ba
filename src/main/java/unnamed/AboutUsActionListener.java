/*
 * Performs one action when clicked, picked by the mode fixed at construction: mode 0 opens the
 * phone dialer with a fixed number filled in, started from the host, and mode 1 dismisses the
 * sheet. The host is cast only inside onClick, so a host of the wrong type fails at click time
 * with ClassCastException. Any other mode throws NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import top.renlevio.module.AboutUsActivity;

/**
 * Mode 0 needs an AboutUsActivity as host, and mode 1 needs a BottomSheetDialog, on which it only calls
 * dismiss().
 */
public final class AboutUsActionListener implements View.OnClickListener {
    public final int mode;
    public final Object host;

    public AboutUsActionListener(
            int mode,
            Object host
    ) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                final AboutUsActivity this$0 = (AboutUsActivity) host;
                // ACTION_DIAL only fills the number into the dialer; the user still has to place
                // the call.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:10000000000"));
                intent.setFlags(268435456);
                this$0.startActivity(intent);
                break;
            }
            case 1: {
                ((BottomSheetDialog) host).dismiss();
                break;
            }
            default: {
                throw null;
            }
        }
    }
}
