/*
 * Fetches the unread comment data for the given account from the comment API.
 */
package app.repo.coroutine

class CommentUnreadCount(private val accountId: Long) {

    suspend operator fun invoke() =
        CommentFavorRepo.apiLazy.value.getUnreadComments(accountId)
}
