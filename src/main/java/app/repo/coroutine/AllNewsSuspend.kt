/*
 * Loads all news through the model and, on success, caches a non-empty result in the dao before
 * returning the response unchanged.
 */
package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.NewsBean
import top.renlevio.model.remote.BaseRsp

class AllNewsSuspend : suspend (CoroutineScope) -> BaseRsp<List<NewsBean>> {
  override suspend fun invoke(scope: CoroutineScope): BaseRsp<List<NewsBean>> {
    val rsp = DaoHolder.modelLazy.value.getAllNews()
    // Failed responses skip caching entirely.
    if (!rsp.success) return rsp
    rsp.data?.takeIf { list -> list.isNotEmpty() }?.let { list ->
        DaoHolder.daoLazy.value.insert(list)
    }
    return rsp
  }
}
