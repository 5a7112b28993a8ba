/*
 * Fetches trends for a label and, on success, caches them locally before returning the unchanged
 * response.
 */
package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.remote.BaseRsp
import top.renlevio.model.bean.TrendBean
import top.renlevio.model.bean.TrendDetailBean

class TrendLabelFetch(private val trendId: Long, private val label: String) : suspend (CoroutineScope) -> BaseRsp<List<TrendBean>> {
  override suspend fun invoke(scope: CoroutineScope): BaseRsp<List<TrendBean>> {
    val rsp = DatabaseHolder.repoLazy.value.getTrendsByLabel(trendId, label)
    if (rsp.success) {
      val trends = rsp.data
      // An empty or missing list returns early, so nothing is written to the database.
      if (trends.isNullOrEmpty()) {
        return rsp
      }
      val details = ArrayList<TrendDetailBean>(trends.size)
      for (it in trends) {
        // Each author is saved before the trend rows are inserted together as type 3.
        UserRepo.insertUser(it.author)
        details.add(it.trend)
      }
      DatabaseHolder.daoLazy.value.insertTrend(details, type = 3)
    }
    return rsp
  }
}
