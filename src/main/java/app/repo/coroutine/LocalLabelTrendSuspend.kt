/*
 * Reads locally stored trends of type 3 and pairs each one with its author's local user record.
 */
package app.repo.coroutine

import top.renlevio.model.bean.TrendBean

suspend fun LocalLabelTrendSuspend(): List<TrendBean> {
    return DatabaseHolder.daoLazy.value.getTrendsOfType(3).map {
        TrendBean(it, UserRepo.getLocalUser(it.authorUserId))
    }
}
