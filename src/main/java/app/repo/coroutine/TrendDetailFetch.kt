/*
 * Fetches one trend's detail for the given logged-in user through DatabaseHolder's repo and
 * returns the response exactly as received, without caching.
 */
package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.TrendBean
import top.renlevio.model.remote.BaseRsp

class TrendDetailFetch(private val loginUserId: Long, private val trendId: Long) : suspend (CoroutineScope) -> BaseRsp<TrendBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseRsp<TrendBean> {
    return DatabaseHolder.repoLazy.value.getTrendDetail(loginUserId, trendId)
    }
}
