package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.remote.UnfavorReq

/**
 * 取消点赞: true once the server has removed the user's favor of the trend.
 */
class UnfavorCoroutine(private val trendId: Long, private val userId: Long) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        CommentFavorRepo.apiLazy.value.unfavor(UnfavorReq(userId, trendId)).dataOrNull() != null
}
