package app.repo.coroutine

import top.renlevio.model.remote.CommentReq

suspend fun addCommentFetch(
    userId: Long,
    trendId: Long,
    receiveUserId: Long,
    data: String
): Boolean {
    val request = CommentReq(
        userId,
        trendId,
        System.currentTimeMillis().toString(),
        receiveUserId,
        data
    )
    return CommentApis.apiLazy.value.postComment(request).successOrNull() != null
}
