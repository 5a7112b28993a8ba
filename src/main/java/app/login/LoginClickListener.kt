/*
 * Logs in with the phone number and verification code typed on LoginActivity when the button is
 * clicked. The request runs in the activity's lifecycle scope; on success it refreshes the user
 * info, records a sign-in for analytics and starts MainActivity, otherwise it shows a failure
 * toast.
 */
package app.login

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import app.repo.coroutine.LoginFetch
import app.repo.coroutine.SettingsHolder
import app.repo.coroutine.UserRepo
import app.util.MainHandler
import app.util.ToastAction
import app.util.netReq
import com.umeng.analytics.MobclickAgent
import android.os.Looper
import top.renlevio.R
import top.renlevio.module.login.LoginActivity
import top.renlevio.module.main.MainActivity

class LoginClickListener(private val activity: LoginActivity): View.OnClickListener {

    override fun onClick(v: View?) {
        // launchWhenCreated ties the coroutine to the activity's lifecycle, so it is cancelled
        // when the activity is destroyed.
        activity.lifecycleScope.launchWhenCreated {
            SettingsHolder.instance
            val phone = activity.findViewById<EditText>(R.id.et_input_phone_number).text.toString()
            val code = activity.findViewById<EditText>(R.id.et_input_verification_code).text.toString()
            val response = netReq(LoginFetch(phone, code))
            if (response.successful && response.data == true) {
                UserRepo.fetchUserInfo(true)

                MobclickAgent.onProfileSignIn(activity.findViewById<EditText>(R.id.et_input_phone_number).text.toString())

                // NEW_TASK with CLEAR_TASK clears the existing task, so pressing back cannot
                // return to the login screen.
                activity.startActivity(Intent(activity, MainActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            } else {
                // 在主线程上显示提示
                val failureToast = ToastAction("登陆失败")
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    failureToast()
                } else {
                    MainHandler.handler.post { failureToast() }
                }
            }
        }

    }
}
