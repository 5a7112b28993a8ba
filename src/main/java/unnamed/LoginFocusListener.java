/*
 * Restyles the login form's input fields as they gain or lose focus: mode 0 handles the
 * phone-number field and mode 1 the verification-code field. On focus, the field's line takes the
 * focused colour and a 1.5 dp height, the prompt TextView becomes visible, and the input's hint is
 * cleared. On blur, the line returns to the normal colour and 0.5 dp, the prompt becomes
 * INVISIBLE, and the hint is set back from a string resource. All views come from the activity's
 * findCachedView.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import top.renlevio.R;
import top.renlevio.module.login.LoginActivity;

public final class LoginFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final Object host;

    public LoginFocusListener(
            int mode,
            Object host
    ) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            case 0: {
                EditText phoneInput;
                String hint;
                if (hasFocus) {
                    // Both branches fetch the same three views, and each branch only picks the
                    // colour, height, visibility and hint text.
                    View activity_line_1 = (View) ((LoginActivity) host).findCachedView(R.id.activity_line_1);
                    activity_line_1.setBackgroundColor(((LoginActivity) host).getColor(R.color.login_line_focused));
                    // dip2px converts dp into pixels for the screen density; for example, 1.5 dp
                    // is 3 px at density 2.0, and 0.5 dp is 1 px. The new height is written into
                    // the line's existing LayoutParams.
                    activity_line_1.getLayoutParams().height = UIUtil.dip2px((LoginActivity) host, 1.5);
                    TextView tv_please_input_phone_number = (TextView) ((LoginActivity) host).findCachedView(R.id.tv_please_input_phone_number);
                    // On blur the prompt is made INVISIBLE rather than GONE, so it keeps its space
                    // and the form does not move when focus changes.
                    tv_please_input_phone_number.setVisibility(View.VISIBLE);
                    phoneInput = (EditText) ((LoginActivity) host).findCachedView(R.id.et_input_phone_number);
                    // Each branch only chooses the hint text, and the single setHint call after
                    // the branch applies it: empty while focused, please_input_phone_number
                    // otherwise.
                    hint = "";
                } else {
                    View activity_line_1 = (View) ((LoginActivity) host).findCachedView(R.id.activity_line_1);
                    activity_line_1.setBackgroundColor(((LoginActivity) host).getColor(R.color.login_line_normal));
                    activity_line_1.getLayoutParams().height = UIUtil.dip2px((LoginActivity) host, 0.5);
                    TextView tv_please_input_phone_number = (TextView) ((LoginActivity) host).findCachedView(R.id.tv_please_input_phone_number);
                    tv_please_input_phone_number.setVisibility(View.INVISIBLE);
                    phoneInput = (EditText) ((LoginActivity) host).findCachedView(R.id.et_input_phone_number);
                    hint = ((LoginActivity) host).getString(R.string.please_input_phone_number);
                }
                phoneInput.setHint(hint);
                break;
            }
            case 1: {
                EditText codeInput;
                String hint;
                if (hasFocus) {
                    // Mode 1 runs the same steps as mode 0 on activity_line_2, the
                    // verification-code prompt and et_input_verification_code.
                    View activity_line_22 = (View) ((LoginActivity) host).findCachedView(R.id.activity_line_2);
                    activity_line_22.setBackgroundColor(((LoginActivity) host).getColor(R.color.login_line_focused));
                    activity_line_22.getLayoutParams().height = UIUtil.dip2px((LoginActivity) host, 1.5);
                    TextView tv_please_input_verification_code = (TextView) ((LoginActivity) host).findCachedView(R.id.tv_please_input_verification_code);
                    tv_please_input_verification_code.setVisibility(View.VISIBLE);
                    codeInput = (EditText) ((LoginActivity) host).findCachedView(R.id.et_input_verification_code);
                    hint = "";
                } else {
                    View activity_line_22 = (View) ((LoginActivity) host).findCachedView(R.id.activity_line_2);
                    activity_line_22.setBackgroundColor(((LoginActivity) host).getColor(R.color.login_line_normal));
                    activity_line_22.getLayoutParams().height = UIUtil.dip2px((LoginActivity) host, 0.5);
                    TextView tv_please_input_verification_code = (TextView) ((LoginActivity) host).findCachedView(R.id.tv_please_input_verification_code);
                    tv_please_input_verification_code.setVisibility(View.INVISIBLE);
                    codeInput = (EditText) ((LoginActivity) host).findCachedView(R.id.et_input_verification_code);
                    hint = ((LoginActivity) host).getString(R.string.please_input_verification_code);
                }
                codeInput.setHint(hint);
                break;
            }
            default: {
                throw null;
            }
        }
    }
}
