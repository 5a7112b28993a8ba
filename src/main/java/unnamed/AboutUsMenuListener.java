/*
 * Handles the About Us screen's clicks, picked by mode, and every mode casts its host to
 * AboutUsActivity. Mode 0 goes back. Mode 1 builds and shows a bottom sheet, and mode 2 or 3 opens
 * FeedBackActivity on one of two bundled HTML pages together with a label. Any other mode throws
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import top.renlevio.R;
import top.renlevio.module.AboutUsActivity;
import top.renlevio.module.FeedBackActivity;

public final class AboutUsMenuListener implements View.OnClickListener {
    public final int mode;
    public final Object host;

    public AboutUsMenuListener(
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
                ((AboutUsActivity) host).onBackPressed();
                break;
            }
            case 1: {
                final AboutUsActivity this$0 = (AboutUsActivity) host;
                // A new dialog and content view are built on every click, so no state carries over
                // from an earlier sheet.
                final BottomSheetDialog dialog = new BottomSheetDialog(this$0);
                View dialogContentView = dialog.getLayoutInflater().inflate(R.layout.dialog_about_us, null, false);
                dialogContentView.findViewById(R.id.dialog_about_us_contact).setOnClickListener(new AboutUsActionListener(0, this$0));
                // The cancel button's listener gets the dialog rather than the activity, because
                // mode 1 of AboutUsActionListener casts its host to BottomSheetDialog.
                dialogContentView.findViewById(R.id.dialog_about_us_cancel).setOnClickListener(new AboutUsActionListener(1, dialog));
                dialog.setContentView(dialogContentView);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;
            }
            case 2: {
                final AboutUsActivity this$0 = (AboutUsActivity) host;
                FeedBackActivity.launch(this$0, "file:android_asset/user_aggrement.html", "服务协议");
                break;
            }
            case 3: {
                final AboutUsActivity this$0 = (AboutUsActivity) host;
                FeedBackActivity.launch(this$0, "file:android_asset/privacy_aggrement.html", "隐私政策");
                break;
            }
            default: {
                throw null;
            }
        }
    }
}
