/*
 * Follows one team member through UserRepo, then marks the bean followed, redraws its row on the
 * main thread, shows a toast and refetches the user info. A failed request only shows a failure
 * toast and leaves the bean untouched.
 */
package app.detail.team

import android.os.Looper
import app.repo.coroutine.UserRepo
import app.util.MainHandler
import app.util.ToastAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.model.bean.UserBean

/**
 * 协程关注新用户
 */
internal class TeamFollowJob(
    private val adapter: TeamMemberAdapter,
    private val user: UserBean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 关注新用户
        val rsp = UserRepo.followUser(user.userId)
        if (!rsp.successful) {
            toast("关注失败")
            return
        }

        // The flag is set before notifyItemChanged so the rebound row reads the followed state.
        user.isFollowed = true
        withContext(Dispatchers.Main) {
            adapter.notifyItemChanged(adapter.data.indexOf(user))
        }

        toast("关注成功")

        // 更新缓存
        UserRepo.fetchUserInfo(false)
    }

    private fun toast(msg: String) {
        ToastAction(msg).also {
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                it.run()
            } else {
                MainHandler.handler.post(it)
            }
        }
    }
}
