/*
 * A suspend job that removes the user's favor from a trend. If the request succeeds, it clears
 * favored, lowers fancyNum by one and runs TrendContentRefreshJob on the Main dispatcher to redraw
 * the item.
 */
package app.activity.adapter

import app.repo.coroutine.CommentFavorRepo
import app.repo.coroutine.UnfavorCoroutine
import app.util.MainHandler
import app.util.netReq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.model.bean.TrendBean

class UnfavorTrendJob(private val provider: TrendItemProvider, private val id: Long, private val trend: TrendBean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val response = netReq(
        UnfavorCoroutine(
            trend.trend.trendId, id
        )
    )
    // A null or false data value counts as failure.
    if (response.successful && response.data == true) {
        MainHandler.toast("取消成功")
        trend.favored = false
        --trend.trend.fancyNum
        withContext(Dispatchers.Main) {
            (TrendContentRefreshJob(provider, trend, null) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
    } else {
        MainHandler.toast("取消失败")
    }
    }
}
