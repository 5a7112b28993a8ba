/*
 * Sends the unfollow request for the listener's user. A failure shows a toast and stops. A success
 * resets the button to its follow look, clears the followed flag, rebinds that list item on the
 * main thread, shows a toast and refetches user info.
 */
package app.follow

import android.os.Looper
import app.repo.coroutine.UserRepo
import app.util.MainHandler
import app.util.ToastAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.R

/**
 * 执行取关请求：成功后更新按钮 UI、刷新对应列表项、刷新用户信息
 */
class UnfollowJob(private val listener: FollowClickListener) {

    suspend fun run() {
        val unfollowResult = UserRepo.unfollowUser(listener.user.userId)
        if (!unfollowResult.successful) {
            val failToast = ToastAction("取消关注失败 ${unfollowResult.msg}")
            // 在主线程直接提示，否则投递到主线程 Handler
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                failToast.show()
                return
            }
            MainHandler.handler.post(failToast)
            return
        }
        // These view updates assume run() is on the main thread, as Android views require.
        listener.view.text = "关注"
        listener.view.background = listener.view.resources.getDrawable(R.drawable.density_red_bg)
        // Cleared before the notify, so the rebound item reads the unfollowed state.
        listener.user.isFollowed = false

        // 在主线程刷新该用户对应的列表项
        withContext(Dispatchers.Main) {
            UnfollowNotifyJob(listener).run()
        }

        val successToast = ToastAction("取消关注成功")
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            successToast.show()
        } else {
            MainHandler.handler.post(successToast)
        }
        // 刷新用户信息
        UserRepo.fetchUserInfo(false)
    }

}
