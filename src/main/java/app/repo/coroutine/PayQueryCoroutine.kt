package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.remote.ActivityApplyRsp
import top.renlevio.model.remote.BaseRsp

/**
 * Asks the server whether the trade was paid; the reply carries the application record. The pay
 * type goes out as PayOrderFetch sends it.
 */
class PayQueryCoroutine(private val tradeNo: String, private val isWechat: Boolean) : suspend (CoroutineScope) -> BaseRsp<ActivityApplyRsp> {
    override suspend fun invoke(scope: CoroutineScope): BaseRsp<ActivityApplyRsp> =
        UserHolder.userLazy.value.queryPay(tradeNo, if (isWechat) "" else "")
}
