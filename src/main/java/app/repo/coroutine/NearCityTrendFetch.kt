/*
 * Loads a page of trends near a city and, when the call succeeds with a non-empty list, caches the
 * authors and trends locally before returning that same response.
 */
package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.TrendBean
import top.renlevio.model.remote.BaseRsp

class NearCityTrendFetch(
    private val cityId: Long,
    private val cityName: String,
    private val page: Int,
    private val size: Int,
) : suspend (CoroutineScope) -> BaseRsp<List<TrendBean>> {
  override suspend fun invoke(scope: CoroutineScope): BaseRsp<List<TrendBean>> {
    val rsp = DatabaseHolder.repoLazy.value.getNearCityTrends(cityId, cityName, page, size)
    // Failed responses, null data and empty lists all skip the local writes and return rsp as is.
    if (rsp.success.not()) return rsp
    rsp.data?.let { items ->
        if (items.isEmpty()) return rsp
        // Store each author locally, then save the trends
        val trendIds = items.map { trend ->
            UserRepo.insertUser(trend.author)
            trend.trend
        }
        DatabaseHolder.daoLazy.value.insertTrend(trendIds, 2)
    }
    return rsp
  }
}
