package app.detail.team

import android.os.Looper
import app.repo.coroutine.UserRepo
import app.util.MainHandler
import app.util.ToastAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.model.bean.UserBean

/**
 * 协程取消关注用户
 */
internal class TeamUnFollowJob(
    private val adapter: TeamMemberListAdapter,
    private val user: UserBean
) {

    suspend fun execute() {
        // 取消关注用户
        val rsp = UserRepo.unfollowUser(user.userId)
        // On failure isFollowed keeps its old value and no refresh is made.
        if (!rsp.isSuccessful) {
            toast("取消关注失败")
            return
        }

        // The shared bean is updated before the notify, so the rebound row shows the new follow
        // state.
        user.isFollowed = false
        withContext(Dispatchers.Main) {
            adapter.notifyItemChanged(adapter.items.indexOf(user))
        }

        toast("取消关注成功")

        // 更新缓存
        UserRepo.fetchUserInfo(false)
    }

    private fun toast(msg: String) {
        ToastAction(msg).also {
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                it.run()
            } else {
                MainHandler.mainHandler.post(it)
            }
        }
    }
}
