/*
 * Unfollows one user on click: in a lifecycle coroutine it calls UserRepo.unfollowUser, toasts the
 * server message on failure, and on success resets the button to 关注, clears the bean's followed
 * flag, refreshes that adapter row on the main dispatcher, toasts, then refetches user info.
 */
package app.follow

import android.os.Looper
import android.view.View
import android.widget.Button
import app.repo.coroutine.UserRepo
import app.util.MainHandler
import app.util.ToastAction
import app.util.lifecycleScopeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.R
import top.renlevio.model.bean.UserBean

class UnfollowClickListener(
    private val followButton: Button,
    private val adapter: UserInfoAdapter,
    private val user: UserBean
) : View.OnClickListener {

    override fun onClick(v: View) {
        // With ?., the click does nothing when lifecycleScopeOf finds no scope for the button's
        // context.
        followButton.context.lifecycleScopeOf()?.launchWhenCreated {
            val result = UserRepo.unfollowUser(user.userId)
            if (!result.successful) {
                val failRunnable: () -> Unit = ToastAction("取消关注失败 ${result.msg}")
                // 在主线程上直接执行, 否则交给主线程 Handler
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    failRunnable()
                } else {
                    MainHandler.handler.post(failRunnable)
                }
            } else {
                followButton.run {
                    text = "关注"
                    background = resources.getDrawable(R.drawable.user_info_unfollow_btn_bg)
                }
                user.isFollowed = false

                withContext(Dispatchers.Main) {
                    // The row is found by the bean's position in the adapter's data, and the
                    // notify call runs on Dispatchers.Main so the adapter is only notified from
                    // the main thread.
                    adapter.notifyItemChanged(adapter.data.indexOf(user))
                }

                val successRunnable: () -> Unit = ToastAction("取消关注成功")
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    successRunnable()
                } else {
                    MainHandler.handler.post(successRunnable)
                }

                // 更新信息
                UserRepo.fetchUserInfo(false)
            }
        }

    }
}
