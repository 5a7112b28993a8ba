/*
 * Fetches nearby users for the current user, sorts them nearest first, and replaces the activity's
 * nearby adapter list.
 */
package app.follow

import app.repo.coroutine.UserRepo
import top.renlevio.module.search.AddFriendActivity

/**
 * 刷新附近用户：拉取后按距离升序排序并刷新列表
 */
class RefreshNearJob(private val activity: AddFriendActivity) {

    suspend fun run() {
        val result = UserRepo.getNearUsers(UserRepo.getUserId())
        // A failed call or null data leaves the list unchanged.
        if (!result.successful) return
        val users = result.data ?: return
        val sortedUsers = users.sortedWith(NearUserComparator())
        activity.nearAdapter.setList(sortedUsers)
    }
}
