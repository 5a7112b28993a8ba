package app.repo.coroutine

import top.renlevio.model.bean.NewsBean
import top.renlevio.model.remote.BaseRsp

suspend fun newsDetailFetch(newsId: Long): BaseRsp<NewsBean> {
    return DaoHolder.modelLazy.value.getNewsDetail(newsId)
}
