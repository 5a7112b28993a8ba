/*
 * Submits the held news item through the model's create call and returns that response directly,
 * with no local caching.
 */
package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.NewsBean
import top.renlevio.model.remote.BaseRsp

class CreateNewsSuspend(private val news: NewsBean) : suspend (CoroutineScope) -> BaseRsp<NewsBean> {
  override suspend fun invoke(scope: CoroutineScope): BaseRsp<NewsBean> {
    return DaoHolder.modelLazy.value.createNews(news)
  }
}
