package app.repo.coroutine

import top.renlevio.model.bean.NewsBean
import top.renlevio.model.remote.BaseRsp

suspend fun allNews(): BaseRsp<List<NewsBean>> {
    val rsp = NewsRepo.modelLazy.value.getAllNews()
    if (!rsp.success) return rsp
    // Failed responses return before caching, and null or empty data skips the insert.
    rsp.data?.takeIf { list -> list.isNotEmpty() }?.let { list ->
        NewsRepo.daoLazy.value.insert(list)
    }
    return rsp
}
