package app.repo.coroutine

import top.renlevio.model.bean.TrendBean

suspend fun LocalSquareTrendSuspend(): List<TrendBean> {
    // Same as LocalLabelTrendSuspend but for type 4, with one author lookup per trend.
    return DatabaseHolder.daoLazy.value.getTrendsOfType(4)
        .map {
            TrendBean(
                it,
                UserRepo.getLocalUser(it.authorUserId)
            )
        }
}
