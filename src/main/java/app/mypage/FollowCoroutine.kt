/*
 * Follows the bean's user. On success it shows a toast, marks the bean as followed, refreshes the
 * current user's info and redraws that bean's row in the provider's adapter. On failure it toasts
 * the server message.
 */
package app.mypage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repo.coroutine.UserRepo
import top.renlevio.model.bean.UserBean
import app.util.MainHandler

class FollowCoroutine(private val provider: UserItemProvider, private val bean: UserBean) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val res = UserRepo.followUser(bean.userId)
        if(res.successful) {
            MainHandler.toast("关注成功")
            bean.isFollowed = true
            UserRepo.fetchUserInfo(false)
            // Adapter notifications must run on the main thread, so only this step switches
            // dispatcher.
            withContext(Dispatchers.Main) {
                provider.getAdapter()?.let { adapter ->
                    adapter.notifyItemChanged(adapter.data.indexOf(bean))
                }
            }
            UserRepo.fetchUserInfo(false)
        }
        else {
            MainHandler.toast("关注失败 ${res.msg}")
        }
    }
}
