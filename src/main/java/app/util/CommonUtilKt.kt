/*
 * Wraps UI checks and network calls. netReq and netReq2 switch to the IO dispatcher, run the given
 * block and turn any caught Exception into a NetRsp with successful false and a message, so
 * callers check a result instead of catching. netReq2 also unwraps a BaseRsp and uses its success
 * flag as the outcome. ensureUserName gates an action on a nickname being set.
 */
@file:JvmName("CommonUtilKt")

package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import api.ApiException
import app.api.NetRsp
import app.repo.coroutine.UserRepo
import java.net.ConnectException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import top.renlevio.base.UFlyApplication
import top.renlevio.model.remote.BaseRsp
import top.renlevio.module.EditPersonalInfoActivity

const val ZERO = 0

private val mainContext = SupervisorJob() + Dispatchers.Main

/**
 * Returns true when a nickname is set; otherwise it shows a toast, opens EditPersonalInfoActivity
 * from the given activity and returns false so the caller can stop.
 */
fun ensureUserName(context: Activity): Boolean {
    if (UserRepo.getNickname().isEmpty()) {
        val text = "请先设置用户名"
        val showToast = { Toast.makeText(UFlyApplication.instance, text, Toast.LENGTH_SHORT).show() }
        // Show the toast directly on the main thread, otherwise post it there
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            showToast()
        } else {
            MainHandler.handler.post(showToast)
        }
        context.startActivity(Intent(context, EditPersonalInfoActivity::class.java))
        return false
    }
    return true
}



/**
 * Null when the context is not a LifecycleOwner, such as an application context.
 */
fun Context.lifecycleScopeOf(): LifecycleCoroutineScope? = (this as? LifecycleOwner)?.lifecycleScope

/**
 * A block that returns null still counts as success, so the NetRsp then carries null data.
 */
suspend fun <T> netReq(block: suspend CoroutineScope.() -> T?): NetRsp<T> = withContext(Dispatchers.IO) {
    try {
        NetRsp(block())
    } catch (apiException: ApiException) {
        Log.e("CommonUtil", "[Net error handler]", apiException)
        NetRsp<T>(successful = false, msg = apiException.msg)
    } catch (t: ConnectException) {
        Log.e("CommonUtil", "[Net error handler]", t)
        NetRsp<T>(successful = false, msg = t.message)
    } catch (t: Exception) {
        Log.e("CommonUtil", "[Net error handler]", t)
        NetRsp<T>(successful = false, msg = t.message)
    }
}


suspend fun <T> netReq2(block: suspend CoroutineScope.() -> BaseRsp<T>): NetRsp<T> = withContext(Dispatchers.IO) {
    try {
        val basRsp = block()
        if (basRsp.success) {
            NetRsp(basRsp.dataOrNull())
        } else {
            // Status 425 marks an expired token, so the application is told before the failure is
            // returned.
            if (basRsp.statusCode == 425) {
                //token过期
                UFlyApplication.instance.onTokenExpired()
            }
            NetRsp<T>(successful = false, msg = basRsp.msg)
        }
    } catch (apiException: ApiException) {
        Log.e("CommonUtil", "[Net error handler]", apiException)
        NetRsp<T>(successful = false, msg = apiException.msg)
    } catch (t: ConnectException) {
        Log.e("CommonUtil", "[Net error handler]", t)
        NetRsp<T>(successful = false, msg = t.message)
    } catch (t: Exception) {
        Log.e("CommonUtil", "[Net error handler]", t)
        NetRsp<T>(successful = false, msg = t.message)
    }
}
