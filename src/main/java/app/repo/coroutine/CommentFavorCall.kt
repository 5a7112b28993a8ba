package app.repo.coroutine

import top.renlevio.model.remote.FavorReq

/**
 * The favor is stamped with the current time in milliseconds.
 */
suspend fun commentFavorCall(trendId: Long, userId: Long): Boolean {
    // Returns true only when dataOrNull() gives a non-null value.
    return CommentFavorRepo.apiLazy.value.postFavor(
        FavorReq(
            userId,
            System.currentTimeMillis().toString(),
            trendId
        )
    ).dataOrNull() != null
}
