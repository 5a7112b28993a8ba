/*
 * Click handler for a follow button: it launches a coroutine in the lifecycle scope found from the
 * button's context and calls UserRepo.followUser. On success it restyles the button, marks the
 * user followed, refreshes that adapter row, shows a toast and re-fetches user info; on failure it
 * shows a toast with the response message. If no lifecycle scope is found, the click does nothing.
 */
package app.follow

import android.os.Looper
import android.view.View
import android.widget.Button
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.renlevio.R
import top.renlevio.model.bean.UserBean
import app.repo.coroutine.UserRepo
import app.util.MainHandler
import app.util.ToastAction
import app.util.lifecycleScopeOf

class FollowClickListener2(
        private val button: Button,
        private val adapter: UserInfoAdapter,
        private val user: UserBean
) : View.OnClickListener {
    override fun onClick(view: View?) {
        button.context.lifecycleScopeOf()?.launch {
            val rsp = UserRepo.followUser(user.userId)
            if (rsp.successful) {
                button.text = "已关注"
                button.background = button.resources.getDrawable(R.drawable.shape_bt_hollow)
                // The flag is set before notifyItemChanged so the rebound row reads the followed
                // state.
                user.isFollowed = true
                withContext(Dispatchers.Main) {
                    adapter.notifyItemChanged(adapter.data.indexOf(user))
                }
                // Show the toast on the main thread, posting it there if needed
                val successToast = ToastAction("关注成功")
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    successToast()
                } else {
                    MainHandler.handler.post(successToast)
                }
                UserRepo.fetchUserInfo(false)
            } else {
                val failToast = ToastAction("关注失败 ${rsp.msg}")
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    failToast()
                } else {
                    MainHandler.handler.post(failToast)
                }
            }
        }
    }
}
