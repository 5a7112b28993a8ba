/*
 * Fetches comments for the owner's user id and publishes the result to the given LiveData, but
 * only when the call succeeds.
 */
package app.feature.list.filter

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.MutableLiveData
import app.repo.coroutine.CommentFavorRepo

class MessageRefreshCoroutine(private val owner: FilterActions, private val listener: MutableLiveData<Any?>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val res = CommentFavorRepo.commentAll(owner.getUserId())
        if(res.successful) {
            val list = res.data as? Collection<*>
            // Data that is empty or not a collection leaves the LiveData's current value in place.
            if(list?.isNotEmpty() == true) {
                listener.value = res.data
            }
        }
    }
}
