/*
 * Receives WeChat payment results and passes them to the rest of the app through the static
 * callback and orderId. The pay flow must set both before payment starts. Each incoming intent
 * goes to WxApiHolder.api, which calls onResp. On success, onResp checks the order with the server
 * before running the callback. Every outcome ends by clearing the shared state and finishing the
 * activity.
 */
package top.renlevio.wxapi

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.repo.coroutine.PayQueryCoroutine
import app.util.ActionRunnable
import app.util.MainHandler
import app.util.ToastAction
import app.util.WxApiHolder
import app.util.netReq2
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : BaseActivity(), IWXAPIEventHandler {

    // 处理来自微信
    fun handleIntent() {
        val intent = intent ?: return
        // Passes this activity as the handler, so the parsed result arrives in onResp or onReq.
        WxApiHolder.api.handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp) {
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                showProgress(false)
                lifecycleScope.launchWhenCreated {
                    // The order id is read when the coroutine runs, so it must still hold the
                    // current order at that point.
                    val result = netReq2(PayQueryCoroutine(orderId, true))
                    if (result.successful) {
                        callback()
                        toast("支付成功")
                    }
                    else {
                        toast("支付失败")
                    }
                    dismissProgress()
                    resetState()
                    finish()
                }
                // Returns early so the shared state is not reset before the coroutine has used
                // orderId and callback. The coroutine resets and finishes on its own instead.
                return
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                toast("取消支付")
            }
            else -> {
                toast("支付失败 ${resp.errStr}")
            }
        }
        resetState()
        finish()
    }

    // Shows the toast on the main thread, posting to it when called from elsewhere
    private fun toast(text: String) {
        val action = ToastAction(text)
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            MainHandler.handler.post(ActionRunnable(action))
        } else {
            action()
        }
    }

    fun resetState() {
        // Clearing both fields stops a later response from re-running an earlier order's callback.
        callback = {  }
        orderId = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // handleIntent reads the activity's intent property, so it must be replaced first, or the
        // old result would be handled again.
        setIntent(intent)
        handleIntent()
    }

    override fun onReq(req: BaseReq) {

    }

    companion object {
        var callback: ()->Unit = {}
            set(value) {
                field = value
            }
        var orderId: String = ""
            set(value) {
                field = value
            }
    }

}
