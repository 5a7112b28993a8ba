/*
 * Returns the trends of one user as fetched by DatabaseHolder's repo, with no paging parameters
 * and no local caching.
 */
package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.TrendBean
import top.renlevio.model.remote.BaseRsp

class UserTrendFetch(private val userId: Long) : suspend (CoroutineScope) -> BaseRsp<List<TrendBean>> {
    override suspend fun invoke(scope: CoroutineScope): BaseRsp<List<TrendBean>> {
    return DatabaseHolder.repoLazy.value.getUserTrends(userId)
    }
}
