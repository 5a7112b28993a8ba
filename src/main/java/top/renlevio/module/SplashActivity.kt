/*
 * Launch router: it reads the saved login phone from DataStore once, then opens WelcomeActivity or
 * MainActivity. On the main path it also starts a user-info fetch, and in both cases it finishes
 * itself so the splash is not left on the back stack.
 */
package top.renlevio.module

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.repo.coroutine.UserRepo
import app.util.DataStoreUtil
import kotlinx.coroutines.flow.first
import top.renlevio.module.main.MainActivity

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launchWhenCreated {
            // The `!= false` test is true both when the stored value is null and when it is empty.
            // Only a non-empty phone counts as logged in.
            if ((DataStoreUtil.getString("login_phone").first()
                    ?.isEmpty() != false)
            ) {
                startActivity(Intent(this@SplashActivity, WelcomeActivity::class.java))
            } else {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                UserRepo.fetchUserInfo(true)
            }
            // This runs after either startActivity call, so returning from the next screen does
            // not land back on the splash.
            finish()
        }
    }
}
