package app.util

import android.app.Activity
import android.os.Looper
import app.repo.coroutine.NetRepo
import app.repo.coroutine.PayQueryCoroutine
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AliPayCoroutine(private val activity: Activity, private val orderInfo: String, private val appId: String,
                      private val callback: () -> Unit) {
    suspend fun pay() {
        withContext(Dispatchers.IO){
            val alipay = PayTask(activity)
            val result = alipay.payV2(orderInfo, true)
            if (result["resultStatus"] == "") {
                val req = NetRepo.netReq2(PayQueryCoroutine(appId, false))
                withContext(Dispatchers.Main){
                    if (req.successful) {
                        callback()
                    }
                    val showToast = { toast("") }
                    // run directly on the main thread, otherwise post to the main handler
                    if (Looper.getMainLooper().thread == Thread.currentThread()) {
                        showToast()
                    } else {
                        ToastUtil.handler.post(showToast)
                    }
                }

            } else {
                val showToast = { toast("") }
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    showToast()
                } else {
                    ToastUtil.handler.post(showToast)
                }
            }
        }
    }
}
