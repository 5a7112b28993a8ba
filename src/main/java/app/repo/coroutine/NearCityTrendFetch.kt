package app.repo.coroutine

import top.renlevio.model.bean.TrendBean
import top.renlevio.model.remote.BaseRsp

suspend fun nearCityTrendFetch(
    cityId: Long,
    cityName: String,
    page: Int,
    size: Int,
): BaseRsp<List<TrendBean>> {
    val rsp = DatabaseHolder.repoLazy.value.getNearCityTrends(cityId, cityName, page, size)
    if (rsp.isSuccess.not()) return rsp
    rsp.data?.let { items ->
        if (items.isEmpty()) return rsp
        // Store each author locally, then save the trends
        val trendIds = items.map { trend ->
            UserRepo.insertUser(trend.author)
            trend.trend
        }
        DatabaseHolder.modelLazy.value.insertTrend(trendIds, 2)
    }
    return rsp
}
