package app.listeners;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import top.renlevio.module.FeedBackActivity;

/**
 * The privacy link in the welcome dialog's text. The page opens over the dialog, which stays up
 * for the user's answer.
 */
public final class PrivacySpanClickListener extends ClickableSpan {
    public final Context context;

    public PrivacySpanClickListener(Context context, AlertDialog dialog) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        FeedBackActivity.launch(context, "file:android_asset/privacy_aggrement.html", "隐私政策");
    }
}
