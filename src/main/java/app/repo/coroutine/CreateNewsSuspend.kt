package app.repo.coroutine

import top.renlevio.model.bean.NewsBean
import top.renlevio.model.remote.BaseRsp

suspend fun createNews(news: NewsBean): BaseRsp<*> {
    // Passes the response straight back; the caller handles failure and nothing is stored locally.
    return NewsRepo.modelLazy.value.createNews(news)
}
