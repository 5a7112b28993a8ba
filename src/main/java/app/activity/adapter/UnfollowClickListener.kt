/*
 * Handles a tap on a user row's unfollow button. Inside the context's lifecycle scope it asks
 * UserRepo to unfollow the user. On success it resets the button to the default follow style,
 * clears the bean's followed flag, redraws its row on the main thread, shows a toast and refreshes
 * the current user's info.
 */
package app.activity.adapter

import android.view.View
import android.widget.Button
import app.repo.coroutine.UserRepo
import app.model.ItemTypeBean
import app.util.MainHandler
import app.util.lifecycleScopeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.R
import top.renlevio.model.bean.UserBean

class UnfollowClickListener(
    private val button: Button,
    private val adapterProvider: UserItemProvider,
    private val user: ItemTypeBean,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = button.context
        context.lifecycleScopeOf()?.launchWhenCreated {
            // The user item must be a UserBean, or this cast throws.
            val msg = UserRepo.unfollowUser((user as UserBean).userId)
            // On failure the server message is shown in a toast, and the button and bean keep
            // their state.
            if (!msg.successful) {
                MainHandler.toast("取消关注失败 ${msg.msg}")
                return@launchWhenCreated
            }

            button.text = "关注"
            button.background = button.resources.getDrawable(R.drawable.defult_btn_bg)

            (user as UserBean).isFollowed = false

            withContext(Dispatchers.Main) {
                adapterProvider.getAdapter()?.let { adapter ->
                    adapter.notifyItemChanged(adapter.data.indexOf(user))
                }
            }

            MainHandler.toast("取消关注成功")

            UserRepo.fetchUserInfo(false)
        }
    }
}
