/*
 * Fetches a user's favors from the lazily created comment-favor API.
 */
package app.repo.coroutine

suspend fun commentFavorAllCall(userId: Long) = CommentFavorRepo.apiLazy.value.getUserFavors(userId)
