package app.repo.coroutine

import top.renlevio.model.bean.ReplyListBean
import top.renlevio.model.remote.BaseRsp

suspend fun trendDetailFetch(trendId: Long, loginUserId: Long): BaseRsp<ReplyListBean> {
    return DatabaseHolder.repoLazy.value.getTrendDetail(trendId, loginUserId)
}
