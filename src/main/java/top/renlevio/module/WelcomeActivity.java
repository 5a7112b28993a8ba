/*
 * Shows the start screen. The login button is enabled only while the agreement checkbox is ticked.
 * Two text links open the agreement pages through WelcomeClickListener. Each onCreate also shows a
 * dialog that can't be cancelled, with tappable spans for the privacy and user agreement. Its OK
 * and cancel buttons are handled by WelcomeDialogClickListener.
 */
package top.renlevio.module;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.PrivacySpanClickListener;
import app.listeners.UserAgreementSpanClickListener;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import top.renlevio.R;

import unnamed.WelcomeDialogClickListener;

public final class WelcomeActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_welcome);
        ((Button) _$_findCachedViewById(R.id.btn_start_login)).setOnClickListener(new WelcomeClickListener(0,this));
        Button button = (Button) _$_findCachedViewById(R.id.btn_start_login);
        Intrinsics.checkNotNullExpressionValue(button, "btn_start_login");
        CheckBox checkBox = (CheckBox) _$_findCachedViewById(R.id.cb_login);
        Intrinsics.checkNotNullExpressionValue(checkBox, "cb_login");
        // Matches the button to the checkbox at start, since the checkbox may come back ticked;
        // the listener below keeps them in step after that.
        button.setEnabled(checkBox.isChecked());
        ((CheckBox) _$_findCachedViewById(R.id.cb_login)).setOnCheckedChangeListener((compoundButton, isChecked) -> {
            Button button1 = (Button)_$_findCachedViewById(R.id.btn_start_login);
            Intrinsics.checkNotNullExpressionValue(button1, "btn_start_login");
          button1.setEnabled(isChecked);
        });
        ((TextView)_$_findCachedViewById(R.id.login_text)).setOnClickListener(new WelcomeClickListener(1,this));
        ((TextView)_$_findCachedViewById(R.id.login_text_pri)).setOnClickListener(new WelcomeClickListener(2,this));
        // Inflated with no parent, because the dialog gives the view its parent through setView.
        View view = getLayoutInflater().inflate(R.layout.welcome_dialog,null,false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        // The back key and taps outside don't close the dialog, so it closes only through its own
        // buttons and spans.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "AlertDialog.Builder(this\u2026se)\n            .create()");
        TextView text = view.findViewById(R.id.dialog_tv_click);
        SpannableString spannable = new SpannableString(text.getText());
        // The offsets count characters in the text of dialog_tv_click, so they must move with that
        // string. An end past its length makes setSpan throw IndexOutOfBoundsException.
        // INCLUSIVE_EXCLUSIVE means text inserted at a span's start joins the span.
        spannable.setSpan(new PrivacySpanClickListener(this,dialog),19,23,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new UserAgreementSpanClickListener(this,dialog),24,28,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        text.setText(spannable);
        // Without a LinkMovementMethod, taps on the text would not reach the spans.
        text.setMovementMethod(LinkMovementMethod.getInstance());
        view.findViewById(R.id.dialog_btn_ok).setOnClickListener(new WelcomeDialogClickListener(0,this,dialog));
        view.findViewById(R.id.dialog_btn_cancel).setOnClickListener(new WelcomeDialogClickListener(1,this,dialog));
        // Runs on every onCreate, so the dialog appears again whenever the activity is created
        // anew, for example after rotation.
        dialog.show();
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }
    /**
     * Created on first use by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
}
