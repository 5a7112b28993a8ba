/*
 * Handles a tap on a user row's follow button. Inside the context's lifecycle scope it asks
 * UserRepo to follow the user. On success it restyles the button, marks the bean followed, redraws
 * the bean's row on the main thread, shows a toast and refreshes the current user's info.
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

class FollowClickListener2(
    private val button: Button,
    private val adapterProvider: UserItemProvider,
    private val user: ItemTypeBean,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = button.context
        context.lifecycleScopeOf()?.launchWhenCreated {
            // The user item must be a UserBean, or this cast throws.
            val msg = UserRepo.followUser((user as UserBean).userId)
            // On failure the server message is shown in a toast, and the button and bean stay
            // unchanged.
            if (!msg.successful) {
                MainHandler.toast("关注失败 ${msg.msg}")
                return@launchWhenCreated
            }

            button.text = "已关注"
            button.background = button.resources.getDrawable(R.drawable.mer_card_fans_already_select)

            (user as UserBean).isFollowed = true

            withContext(Dispatchers.Main) {
                adapterProvider.getAdapter()?.let { adapter ->
                    adapter.notifyItemChanged(adapter.data.indexOf(user))
                }
            }

            MainHandler.toast("关注成功")

            UserRepo.fetchUserInfo(false)
        }
    }
}
