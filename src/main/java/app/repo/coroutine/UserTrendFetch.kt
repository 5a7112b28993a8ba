package app.repo.coroutine

import top.renlevio.model.bean.TrendBean
import top.renlevio.model.remote.BaseRsp

suspend fun userTrendFetch(userId: Long): BaseRsp<List<TrendBean>> {
    return DatabaseHolder.repoLazy.value.getUserTrends(userId)
}
