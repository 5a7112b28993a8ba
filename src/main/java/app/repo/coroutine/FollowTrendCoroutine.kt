package app.repo.coroutine

import top.renlevio.model.bean.TrendBean
import top.renlevio.model.remote.BaseRsp

class FollowTrendCoroutine(private val trendId: Long) {
    suspend fun follow(): BaseRsp<List<TrendBean>?> {
        val api = TrendRepo.repoLazy.value
        val rsp = api.getFollowingTrends(trendId)
        if(!rsp.success) return rsp
        if(rsp.data.isNullOrEmpty()) return rsp
        val dao = TrendRepo.daoLazy.value
        dao.insertTrend(rsp.data.map {
            UserRepo.insertUser(it.author)
            it.trend
        },true)
        return rsp
    }
}
