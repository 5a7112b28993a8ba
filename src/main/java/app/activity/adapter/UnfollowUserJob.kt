/*
 * A suspend job that unfollows a user through UserRepo. On success it clears isFollowed, redraws
 * that user's row on the Main dispatcher and then re-fetches the user info.
 */
package app.activity.adapter

import app.repo.coroutine.UserRepo
import app.util.MainHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.model.bean.UserBean

class UnfollowUserJob(private val provider: FollowUserProvider, private val user: UserBean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val response = UserRepo.unfollowUser(user.userId)
    if (response.successful) {
        user.isFollowed = false
        withContext(Dispatchers.Main) {
            provider.getAdapter()?.run {
                // The row is located with indexOf, which uses equals on the adapter's data.
                notifyItemChanged(data.indexOf(user))
            }
        }
        MainHandler.toast("取消关注成功")
        UserRepo.fetchUserInfo(false)
    } else {
        MainHandler.toast("取消关注失败")
    }
    }
}
