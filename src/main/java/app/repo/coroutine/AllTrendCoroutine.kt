/*
 * Fetches all trends for a receive time and page, and caches their authors and trends locally
 * before returning the response.
 */
package app.repo.coroutine

import top.renlevio.model.bean.TrendBean
import top.renlevio.model.remote.BaseRsp

/**
 * 获取全部动态
 */
suspend fun AllTrendCoroutine(
    receiveTime: Long,
    start: Long,
    size: Int
): BaseRsp<List<TrendBean>> {
    val get = DatabaseHolder.repoLazy.value.getAllTrends(
        receiveTime, start.toInt(), size
    )
    // Failed or empty responses return unchanged, with nothing cached.
    if (!get.success || get.data.isNullOrEmpty()) return get
    DatabaseHolder.daoLazy.value.insertTrend(
        get.data.map {
            UserRepo.insertUser(it.author)
            it.trend
        },
        4
    )
    return get
}
