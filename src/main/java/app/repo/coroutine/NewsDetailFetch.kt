/*
 * Loads the detail of one news item by id from DaoHolder's model and returns that response without
 * further handling.
 */
package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.NewsBean
import top.renlevio.model.remote.BaseRsp

class NewsDetailFetch(private val newsId: Long) : suspend (CoroutineScope) -> BaseRsp<NewsBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseRsp<NewsBean> {
    return DaoHolder.modelLazy.value.getNewsDetail(newsId)
    }
}
