/*
 * Watches the verification code field on the login screen. After every change it enables the start
 * button only when the code has 6 characters and the phone field holds 11. A 6-character code also
 * hides the soft keyboard.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import top.renlevio.R;
import top.renlevio.module.login.LoginActivity;

public final class VerificationCodeTextWatcher implements TextWatcher {

    public final LoginActivity activity;

    public VerificationCodeTextWatcher(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence code, final int start, final int before, final int count) {
        final Button button = (Button) this.activity.findCachedView(R.id.btn_start);
        final boolean enabled;
        if ((code != null) && (code.length() == 6)) {
            final EditText editText = (EditText) this.activity.findCachedView(R.id.et_input_phone_number);
            final Editable text = editText.getText();
            // Example: code "123456" with a 10-digit phone gives a disabled button. The phone
            // length is read only here, so this watcher alone does not re-enable the button when
            // the phone number is completed later.
            enabled = (text != null) && (text.length() == 11);
        } else {
            enabled = false;
        }
        button.setEnabled(enabled);
        // A complete code hides the keyboard
        if ((code != null) && (code.length() == 6)) {
            final Object systemService = this.activity.getSystemService("input_method");
            // The service is kept only if it is an InputMethodManager, so a missing service skips
            // hiding instead of throwing.
            final InputMethodManager imm = (InputMethodManager) ((systemService instanceof InputMethodManager) ? systemService : null);
            if (imm != null) {
                final EditText editText2 = (EditText) this.activity.findCachedView(R.id.et_input_verification_code);
                imm.hideSoftInputFromWindow(editText2.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }

}
