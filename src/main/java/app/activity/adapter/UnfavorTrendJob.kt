package app.activity.adapter

import app.repo.coroutine.CommentFavorRepo
import app.repo.coroutine.UnfavorCoroutine
import app.util.MainHandler
import app.util.netReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.model.bean.TrendBean

suspend fun TrendItemProvider.unfavorTrendJob(id: Long, trend: TrendBean) {
    val response = CommentFavorRepo.netReq(
        UnfavorCoroutine(
            id, trend.trend.userId
        )
    )
    // A null or false result counts as failure even when the request succeeds.
    if (response.successful && response.data == true) {
        MainHandler.toast("取消成功")
        trend.isFavored = false
        // The count is decremented locally without refetching, so 5 becomes 4.
        --trend.trend.favorCount
        // The content refresh touches views, so it runs on the main thread.
        withContext(Dispatchers.Main) {
            this@unfavorTrendJob.trendContentRefreshJob(trend)
        }
    } else {
        MainHandler.toast("取消失败")
    }
}
