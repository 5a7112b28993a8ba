/*
 * Handles the confirm tap in the join bottom sheet. It checks that a ticket type and a payment
 * method are chosen, then requests an order for the chosen type. If no payment is needed it
 * finishes at once. Otherwise it hands the order to WeChat (method 1) or Alipay (method 2) with a
 * shared completion action. That action toasts, hides the apply button, reloads the page through
 * the view model and closes the sheet. payMethod is a mutable reference shared with the sheet's
 * method picker, so a free item overwriting it also changes the picker's state.
 */
package activity.detail

import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import app.repo.coroutine.PayOrderFetch
import app.util.AliPayCoroutine
import app.util.MainHandler
import app.util.ToastAction
import app.util.WxApiHolder
import app.util.lifecycleScopeOf
import app.util.netReq2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlin.jvm.internal.Ref
import top.renlevio.model.remote.PayBean
import top.renlevio.module.detail_page.activity_page.ActivityPageActivity
import top.renlevio.wxapi.WXPayEntryActivity

class PayClickListener(
    val job: BottomSheetDialog,
    val payMethod: Ref.IntRef,
    val activity: ActivityPageActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = activity.selectedPosition
        // -1 means no list item is selected.
        if (position == -1) {
            showToast("至少选择一项类型")
            return
        }
        // A price of 0 forces payMethod 1, overriding the user's choice, so the check below
        // passes.
        if (activity.listAdapter.data[position].price == 0) {
            payMethod.element = 1
        }

        if (payMethod.element == 0) {
            showToast("请选择支付方式")
            return
        }

        activity.lifecycleScope.launchWhenCreated {
            val payOrderRsp =
                netReq2(PayOrderFetch(
                    activity.getActivityId(),
                    activity.listAdapter.data[activity.selectedPosition].name,
                    payMethod.element == 1,
                ))
            if (payOrderRsp.successful && payOrderRsp.data != null) {
                val payBean: PayBean = payOrderRsp.data
                if (payBean.needPay) {
                    // The completion steps are captured here so both payment paths can run them
                    // after the external payment reports back.
                    val doneOp = {
                        showToast("参加成功")
                        (activity.applyButton.value as Button).visibility = View.GONE
                        activity.getViewModel().refreshData(activity.getActivityId())
                        job.cancel()
                    }
                    // A missing trade number becomes an empty string rather than null.
                    val orderId = payBean.tradeNo ?: ""
                    val param = payBean.payParam
                    if (payMethod.element == 1 && param != null) {
                        val req = PayReq()
                        req.appId = param.appId
                        req.partnerId = param.partnerId
                        req.prepayId = param.prepayId
                        req.nonceStr = param.nonceStr
                        req.timeStamp = param.timestamp
                        req.packageValue = param.wxPackage
                        req.sign = param.sign
                        // doneOp 用于 注册 完成回调函数
                        WXPayEntryActivity.orderId = orderId
                        WXPayEntryActivity.callback = doneOp
                        WxApiHolder.api.sendReq(req)
                    } else {
                        val payData = payBean.aliOrderInfo
                        // Any other combination, for example WeChat without payParam, ends in the
                        // failure toast below and leaves the sheet open.
                        if (payMethod.element == 2 && payData != null) {
                            activity.lifecycleScopeOf()?.launchWhenCreated {
                                AliPayCoroutine(
                                    activity,
                                    info = payData,
                                    orderId = orderId,
                                    doneOp = doneOp,
                                ).pay()
                            }
                        } else {
                            showToast("参加失败 ${payOrderRsp.msg}")
                        }
                    }
                } else {
                    // This is the no-payment path and repeats doneOp's steps inline.
                    showToast("参加成功")
                    (activity.applyButton.value as Button).visibility = View.GONE
                    activity.getViewModel().refreshData(activity.getActivityId())
                    job.cancel()
                }
            } else {
                // A failed or empty order response closes the sheet, unlike the missing-parameter
                // case above.
                showToast("参加失败 ${payOrderRsp.msg}")
                job.cancel()
            }
        }
    }

    private fun showToast(text: String) {
        val toastAction = ToastAction(text)
        // The toast runs directly on the main thread. From any other thread it is posted to the
        // main handler, since Android UI work must happen on the main thread.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            toastAction()
        } else {
            MainHandler.handler.post { toastAction() }
        }
    }
}
