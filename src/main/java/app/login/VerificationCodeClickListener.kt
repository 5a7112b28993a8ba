/*
 * Sends a verification code for the typed phone number and runs a resend countdown on the button.
 * phoneValid doubles as a busy flag: it is set before the coroutine starts and cleared only after
 * the countdown ends, so clicks in between do nothing.
 */
package app.login

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import app.repo.coroutine.SendCodeFetch
import app.repo.coroutine.SettingsHolder
import app.util.netReq
import kotlinx.coroutines.delay
import top.renlevio.R
import top.renlevio.module.login.LoginActivity

class VerificationCodeClickListener(
        private val activity: LoginActivity): View.OnClickListener {

    override fun onClick(v: View) {
        // 倒计时进行中时忽略点击
        if (!activity.phoneValid) {
            activity.phoneValid = true
            activity.phoneNumber = activity.findViewById<EditText>(R.id.et_input_phone_number).text.toString()
            activity.findViewById<EditText>(R.id.et_input_phone_number).clearFocus()
            // Focus moves to the code field and the keyboard is shown for it, ready for the code
            // to be typed.
            activity.findViewById<EditText>(R.id.et_input_verification_code).requestFocus()
            (activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.showSoftInput(
                            activity.findViewById<EditText>(R.id.et_input_verification_code), 0)
            // Keeping the job in countdownJob gives the activity a handle to the running
            // countdown.
            activity.countdownJob = activity.lifecycleScope.launchWhenCreated {
                SettingsHolder.instance
                val phoneNumberStr = activity.findViewById<EditText>(R.id.et_input_phone_number).text.toString()
                netReq(SendCodeFetch(phoneNumberStr))
                // 60 downTo 0 gives 61 labels, 60s through 0s, each held for 1000 ms, so the
                // button stays locked for about 61 seconds after the request returns.
                for (i in 60 downTo 0) {
                    activity.findViewById<Button>(R.id.btn_get_verification_code).text =
                            "重新发送($i" + "s)"
                    delay(1000)
                }
                activity.findViewById<Button>(R.id.btn_get_verification_code).text =
                        activity.getString(R.string.verification_button_text)
                activity.phoneValid = false
            }
        }
    }
}
