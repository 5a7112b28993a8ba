package app.repo.coroutine

import app.util.DataStoreUtil

// Resets both unread counters
suspend fun hasUnreadCheck() {
    DataStoreUtil.putInt("has_unread", 0)
    DataStoreUtil.putInt("local_unread", 0)
}
