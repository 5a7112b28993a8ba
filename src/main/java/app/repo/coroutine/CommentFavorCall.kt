package app.repo.coroutine

import top.renlevio.model.remote.FavorReq

/**
 * originId is the current time in milliseconds, so two calls in the same millisecond send the same
 * id.
 */
suspend fun commentFavorCall(commentId: Long, userId: Long): Boolean {
    // Returns true only when dataOrNull() gives a non-null value.
    return CommentFavorRepo.apiLazy.postFavor(
        FavorReq(
            commentId = commentId,
            originId = System.currentTimeMillis().toString(),
            userId = userId
        )
    ).dataOrNull() != null
}
