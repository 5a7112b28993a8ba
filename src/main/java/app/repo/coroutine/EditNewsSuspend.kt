package app.repo.coroutine

import top.renlevio.model.bean.NewsBean
import top.renlevio.model.remote.BaseRsp

suspend fun editNews(news: NewsBean): BaseRsp<*> {
    // Unlike editActivity, returns the whole response, so callers inspect success and data
    // themselves.
    return NewsRepo.modelLazy.value.updateNews(news)
}
