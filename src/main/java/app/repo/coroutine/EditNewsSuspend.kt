/*
 * Sends the held news item through the model's update call and hands back that response unchanged,
 * caching nothing.
 */
package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.NewsBean
import top.renlevio.model.remote.BaseRsp

class EditNewsSuspend(private val news: NewsBean) : suspend (CoroutineScope) -> BaseRsp<NewsBean> {
  override suspend fun invoke(scope: CoroutineScope): BaseRsp<NewsBean> {
    return DaoHolder.modelLazy.value.updateNews(news)
  }
}
