/*
 * Fetches recommended users for the current user and replaces the recommend adapter's list in the
 * order returned.
 */
package app.follow

import app.repo.coroutine.UserRepo
import top.renlevio.module.search.AddFriendActivity

/**
 * 刷新为你推荐的用户列表
 */
class RefreshRecommendJob(private val activity: AddFriendActivity) {

    suspend fun run() {
        val result = UserRepo.getRecommendUsers(UserRepo.getUserId())
        // Failure or null data keeps the old list.
        if (!result.successful) return
        val users = result.data ?: return
        activity.recommendAdapter.setList(users)
    }
}
