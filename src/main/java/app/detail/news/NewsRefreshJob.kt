/*
 * Refetches one news item by its id and, when the request succeeds with data, stores it in the
 * view model's news holder.
 */
package app.detail.news

import app.repo.coroutine.NewsDetailFetch
import app.util.netReq2
import kotlinx.coroutines.CoroutineScope

/**
 * 协程刷新新闻数据
 */
internal class NewsRefreshJob(
    private val viewModel: NewsViewModel,
    private val newsId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 重新获取新闻数据
        val rsp1 = netReq2(NewsDetailFetch(newsId))
        // A failed request or null data leaves the previous news value in place and reports
        // nothing.
        if (rsp1.successful && rsp1.data != null) {
            viewModel.news.value = rsp1.data
        }
    }
}
