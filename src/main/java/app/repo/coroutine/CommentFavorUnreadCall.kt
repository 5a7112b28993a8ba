/*
 * Fetches a user's unread favors from the lazily created comment-favor API.
 */
package app.repo.coroutine

suspend fun commentFavorUnreadCall(userId: Long) = CommentFavorRepo.apiLazy.value.getUnreadFavors(userId)
