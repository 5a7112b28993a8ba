package app.feature.list.filter

import kotlinx.coroutines.CoroutineScope
import n1.s.s_2
import app.repo.coroutine.CommentFavorRepo

class MessageUnreadCoroutine(private val owner: MessageUnreadOwner, private val listener: s_2) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val res = CommentFavorRepo.atAll(owner.getUserId())
        if(res.successful) {
            val list = res.data as? Collection<*>
            // Only a non-empty Collection reaches the listener; failures, null, non-collection or
            // empty data are dropped.
            if(list?.isNotEmpty() == true) {
                listener.j(res.data)
            }
        }
    }
}
