/*
 * Handles the confirm tap on a join bottom sheet: it reads the chosen option and activity id,
 * either from an ActivityPageActivity or from an ActivityItemProvider plus ActivityBean, and
 * checks that an option and a payment method are chosen. It then requests an order through
 * netReq2(PayOrderFetch). If the reply needs payment, it starts WeChat pay (payType 1) or Alipay
 * (payType 2) and passes doneOp as the completion step. Otherwise it reports the join at once.
 * payType is a shared mutable holder that this listener may overwrite.
 */
package app.activity.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import app.base.BaseActivity
import app.repo.coroutine.PayOrderFetch
import app.repo.coroutine.UserRepo
import app.util.MainHandler
import app.util.AliPayCoroutine
import app.util.WxApiHolder
import app.util.lifecycleScopeOf
import app.util.netReq2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlin.jvm.internal.Ref
import top.renlevio.model.bean.ActivityBean
import top.renlevio.module.detail_page.activity_page.ActivityPageActivity
import top.renlevio.wxapi.WXPayEntryActivity

/**
 * Works in one of two modes: with a non-null page it takes all its data from that page, and
 * otherwise the list path needs selector and activityBean to be non-null, or the !! reads throw.
 */
class PayClickListener @JvmOverloads constructor(
    val dialog: BottomSheetDialog, 
    val payType: Ref.IntRef, 
    val selector: ActivityItemProvider?, 
    val activityBean: ActivityBean?, 
    val context: Context,
    // The activity page's join dialog: the page holds the choice and the options, and a join
    // hides its apply button and reloads the page.
    val page: ActivityPageActivity? = null,
) : View.OnClickListener {
    /**
     * Passes the page as both context and page, leaving selector and activityBean null, so onClick
     * reads everything from the page.
     */
    constructor(dialog: BottomSheetDialog, payType: Ref.IntRef, page: ActivityPageActivity) :
            this(dialog, payType, null, null, page, page)

    override fun onClick(v: View) {
        val selectedPosition = page?.selectedPosition ?: selector!!.selectedPosition
        val options = page?.listAdapter?.data ?: selector!!.adapter.data
        val activityId = page?.getActivityId() ?: activityBean!!.activityId
        // A position of -1 means no option is selected.
        if (selectedPosition == -1) {
            MainHandler.toast("至少选择一项类型")
        } else {
            val position = selectedPosition
            // A free item (price 0) forces payType to 1, so the payment-method check below never
            // blocks it.
            if (options[position].price == 0) {
                payType.element = 1
            }
            // A payType of 0 means no method was picked; for example a price-0 option has already
            // set it to 1 above, so it passes here and also sends true as the order's third
            // argument.
            if (payType.element == 0) {
                MainHandler.toast("请选择支付方式")
            } else {
                (context as? BaseActivity)?.showProgress(false)
                // The progress indicator is dismissed at the end of this block, which in the paid
                // branches comes right after the payment is started, not when it finishes.
                context.lifecycleScopeOf()?.launchWhenCreated {
                    // The last argument is true only for payType 1.
                    val response = netReq2(
                        PayOrderFetch(
                            activityId,
                            options[selectedPosition].name,
                            payType.element == 1
                        )
                    )
                    // A failed request or a missing body shows the server message and closes the
                    // sheet.
                    if (!response.successful || response.data == null) {
                        MainHandler.toast("参加失败 ${response.msg}")
                        dialog.cancel()
                    } else if (response.data!!.needPay) {
                        // Both payment branches receive this as their completion step; on the list
                        // path it marks the bean dirty but, unlike the free branch below, does not
                        // append to memberId.
                        val doneOp: () -> Unit = {
                            MainHandler.toast("参加成功")
                            if (page != null) {
                                joinedOnPage(page, activityId)
                            } else {
                            activityBean!!.dirty = true
                            selector!!.getAdapter()?.run { 
                                // The row is found with indexOf, which compares by equals against
                                // the adapter's current data.
                                notifyItemChanged(data.indexOf(activityBean))
                            }
                            }
                            dialog.cancel()
                        }
                        when {
                            // WeChat needs payParam; a missing tradeNo becomes an empty string.
                            payType.element == 1 && response.data?.payParam != null -> {
                                // 微信支付
                                val param = response.data?.payParam!!
                                val tradeNo = response.data?.tradeNo ?: ""
                                val req = PayReq()
                                req.appId = param.appId
                                req.partnerId = param.partnerId
                                req.prepayId = param.prepayId
                                req.nonceStr = param.nonceStr
                                req.timeStamp = param.timestamp
                                req.packageValue = param.wxPackage
                                req.sign = param.sign
                                // These are shared static fields on WXPayEntryActivity, set before
                                // sendReq; a later order overwrites them.
                                WXPayEntryActivity.orderId = tradeNo
                                WXPayEntryActivity.callback = doneOp
                                WxApiHolder.api.sendReq(req)
                            }
                            // Alipay runs only if context is an Activity, in a nested launch on
                            // that activity's lifecycle scope.
                            payType.element == 2 && response.data?.aliOrderInfo != null -> {
                                // 支付宝支付
                                (context as? Activity)?.let { activity ->
                                    activity.lifecycleScopeOf()?.launchWhenCreated {
                                        AliPayCoroutine(
                                            activity,
                                            response.data!!.aliOrderInfo!!, 
                                            response.data!!.tradeNo ?: "", 
                                            doneOp, 
                                        ).pay()
                                    }
                                }
                            }
                            else -> {
                                // Reached when the chosen method's payment data is missing, for
                                // example payType 1 with a null payParam; the sheet stays open.
                                MainHandler.toast("参加失败 ${response.msg}")
                            }
                        }
                    } else {
                        MainHandler.toast("参加成功")
                        if (page != null) {
                            joinedOnPage(page, activityId)
                        } else {
                        // Appends the current user with a backtick separator, for example memberId
                        // "5" and user 9 become "5`9".
                        activityBean!!.memberId = activityBean.memberId + '`' + UserRepo.getUserId()
                        activityBean.dirty = true
                        selector!!.getAdapter()?.run { 
                            notifyItemChanged(data.indexOf(activityBean))
                        }
                        }
                        dialog.cancel()
                    }
                    (context as? BaseActivity)?.dismissProgress()
                }
            }
        }
    }

    /**
     * Hides the page's apply button and asks its view model to reload this activity.
     */
    private fun joinedOnPage(page: ActivityPageActivity, activityId: Long) {
        (page.applyButton.value as Button).visibility = View.GONE
        page.getViewModel().refreshData(activityId)
    }
}
