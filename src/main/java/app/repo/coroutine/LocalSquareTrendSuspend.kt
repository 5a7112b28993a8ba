package app.repo.coroutine

import top.renlevio.model.bean.TrendBean

suspend fun localSquareTrend(): List<TrendBean> {
    // Same as localLabelTrend but for type 4, with one author lookup per trend.
    return TrendRepo.daoLazy.value.getTrendsOfType(4)
        .map {
            TrendBean(
                it,
                UserRepo.getLocalUser(it.authorUserId)
            )
        }
}
