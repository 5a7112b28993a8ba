package app.repo.coroutine

import top.renlevio.model.bean.TrendDetailBean

class CreateTrendCoroutine(private val bean: TrendDetailBean) {
    suspend fun create() = TrendRepo.repoLazy.value.createTrend(bean)
}
