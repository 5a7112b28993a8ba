package app.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import top.renlevio.R;
import top.renlevio.module.login.LoginActivity;

public final class PhoneNumberTextWatcher implements TextWatcher {

    public final LoginActivity activity;

    public PhoneNumberTextWatcher(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence code, final int start, final int before, final int count) {
        // Only an input of exactly 11 characters shows the get-code button. Any other length,
        // including null, makes it INVISIBLE, which keeps its layout space.
        if ((code != null) && (code.length() == 11)) {
            final Button button = (Button) this.activity.findCachedView(R.id.btn_get_verification_code);
            button.setVisibility(View.VISIBLE);
            // The number differs from the one a code was requested for: stop the countdown and reset the button
            if ((this.activity.phoneNumber.length() > 0) && !Intrinsics.areEqual(((EditText) this.activity.findCachedView(R.id.et_input_phone_number)).getText().toString(), this.activity.phoneNumber)) {
                // The job is cancelled only while isActive() reports true. The inner null check repeats
                // the outer one on a fresh read of the field.
                if ((this.activity.countdownJob != null) && this.activity.countdownJob.isActive()) {
                    final Job countdownJob = this.activity.countdownJob;
                    if (countdownJob != null) {
                        countdownJob.cancel(null);
                    }
                }
                final Button button2 = (Button) this.activity.findCachedView(R.id.btn_get_verification_code);
                button2.setText(this.activity.getString(R.string.get_verification_code));
                // Cleared together with the button text, so the edited number is no longer marked
                // valid.
                this.activity.phoneValid = false;
            }
        } else {
            final Button button3 = (Button) this.activity.findCachedView(R.id.btn_get_verification_code);
            button3.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }

}
