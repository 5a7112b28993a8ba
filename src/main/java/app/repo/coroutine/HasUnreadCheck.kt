/*
 * When invoked, writes zero to the has_unread and local_unread keys through DataStoreUtil,
 * ignoring the scope.
 */
package app.repo.coroutine

import app.util.DataStoreUtil
import kotlinx.coroutines.CoroutineScope

// Resets both unread counters
class HasUnreadCheck : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    DataStoreUtil.putInt("has_unread", 0)
    DataStoreUtil.putInt("local_unread", 0)
    }
}
