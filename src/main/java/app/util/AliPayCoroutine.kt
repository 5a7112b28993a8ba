/*
 * Runs an Alipay payment and reports the outcome: payV2 runs on the IO dispatcher, one result
 * status triggers an order query and, on success, doneOp on the main dispatcher; a toast follows
 * either way.
 */
package app.util

import android.app.Activity
import android.os.Looper
import app.repo.coroutine.PayQueryCoroutine
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AliPayCoroutine(private val activity: Activity, private val info: String, private val orderId: String,
                      private val doneOp: () -> Unit) {
    suspend fun pay() {
        // payV2 blocks until the payment flow ends, so it is kept off the main thread.
        withContext(Dispatchers.IO){
            val alipay = PayTask(activity)
            val result = alipay.payV2(info, true)
            if (result["resultStatus"] == "") {
                val req = netReq2(PayQueryCoroutine(orderId, false))
                // Inside this Main block the thread check below always passes, so the toast runs
                // directly.
                withContext(Dispatchers.Main){
                    if (req.successful) {
                        doneOp()
                    }
                    val showToast = ToastAction("")
                    // run directly on the main thread, otherwise post to the main handler
                    if (Looper.getMainLooper().thread == Thread.currentThread()) {
                        showToast()
                    } else {
                        MainHandler.handler.post(showToast)
                    }
                }

            } else {
                // This branch is still on an IO thread, so the toast is posted to the main
                // handler.
                val showToast = ToastAction("")
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    showToast()
                } else {
                    MainHandler.handler.post(showToast)
                }
            }
        }
    }
}
