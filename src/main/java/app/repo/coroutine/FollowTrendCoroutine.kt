/*
 * Fetches following trends for a trend id and, on a successful non-empty response, stores authors
 * and trends locally before returning the same response.
 */
package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.TrendBean
import top.renlevio.model.remote.BaseRsp

class FollowTrendCoroutine(private val trendId: Long) : suspend (CoroutineScope) -> BaseRsp<List<TrendBean>> {
    override suspend fun invoke(scope: CoroutineScope): BaseRsp<List<TrendBean>> {
        val api = DatabaseHolder.repoLazy.value
        val rsp = api.getFollowingTrends(trendId)
        // Failed or empty responses go back unchanged, without touching the database.
        if(!rsp.success) return rsp
        if(rsp.data.isNullOrEmpty()) return rsp
        val dao = DatabaseHolder.daoLazy.value
        // Each author is inserted while mapping, then all trends go in one batch call.
        dao.insertTrend(rsp.data.map {
            UserRepo.insertUser(it.author)
            it.trend
        },1)
        return rsp
    }
}
