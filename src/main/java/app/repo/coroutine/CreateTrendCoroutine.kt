/*
 * Wraps trend creation as a suspend function of a coroutine scope, so callers can invoke it like a
 * lambda; the scope is unused.
 */
package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.TrendBean
import top.renlevio.model.bean.TrendDetailBean
import top.renlevio.model.remote.BaseRsp

class CreateTrendCoroutine(private val bean: TrendDetailBean) : suspend (CoroutineScope) -> BaseRsp<TrendBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseRsp<TrendBean> = DatabaseHolder.repoLazy.value.createTrend(bean)
}
