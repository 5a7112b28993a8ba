/*
 * Follows one user on click: in a lifecycle coroutine it calls UserRepo.followUser, toasts the
 * server message on failure, and on success restyles the text, marks the bean followed, refreshes
 * that adapter row on the main dispatcher, toasts, then refetches user info.
 */
package app.follow

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.repo.coroutine.UserRepo
import app.util.MainHandler
import app.util.ToastAction
import app.util.lifecycleScopeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.R
import top.renlevio.model.bean.UserBean

class FollowTextClickListener(
    private val statusText: TextView,
    private val adapter: UserAdapter,
    private val user: UserBean
) : View.OnClickListener {

    override fun onClick(v: View) {
        // With ?., the click does nothing when lifecycleScopeOf finds no scope for the view's
        // context.
        statusText.context.lifecycleScopeOf()?.launchWhenCreated {
            val followResult = UserRepo.followUser(user.userId)
            if (!followResult.successful) {
                val failRunnable: () -> Unit = ToastAction("关注失败 ${followResult.msg}")
                // 在主线程上直接执行, 否则交给主线程 Handler
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    failRunnable()
                } else {
                    MainHandler.handler.post(failRunnable)
                }
            } else {
                statusText.run {
                    text = "已关注"
                    background = resources.getDrawable(R.drawable.user_item_followed_btn_bg)
                }
                user.isFollowed = true

                withContext(Dispatchers.Main) {
                    // The row is found by the bean's position in the adapter's data, and the
                    // notify call is switched to Dispatchers.Main because adapter notifications
                    // belong on the main thread.
                    adapter.notifyItemChanged(adapter.data.indexOf(user))
                }

                val successRunnable: () -> Unit = ToastAction("关注成功")
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    successRunnable()
                } else {
                    MainHandler.handler.post(successRunnable)
                }

                UserRepo.fetchUserInfo(false)
            }
        }

    }
}
