/*
 * Sends one comment when invoked, packing the constructor fields and a timestamp into a
 * CommentReq.
 */
package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.remote.CommentReq

class AddCommentFetch(
    private val userId: Long,
    private val trendId: Long,
    private val receiveUserId: Long,
    private val data: String
) : suspend (CoroutineScope) -> Boolean {
  override suspend fun invoke(scope: CoroutineScope): Boolean {
    val request = CommentReq(
        userId,
        receiveUserId,
        System.currentTimeMillis().toString(),
        trendId,
        data
    )
    // The result is true only when dataOrNull() yields a non-null value; the response itself is
    // discarded.
    return CommentApis.apiLazy.value.postComment(request).dataOrNull() != null
  }
}
