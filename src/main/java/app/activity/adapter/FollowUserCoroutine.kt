/*
 * Follows one user from a user list. On success it flags the user as followed, redraws that user's
 * row on the main dispatcher, shows a toast and then calls UserRepo.fetchUserInfo(false). A failed
 * response only shows a toast.
 */
package app.activity.adapter

import android.os.Looper
import app.api.NetRsp
import app.repo.coroutine.UserRepo
import app.util.MainHandler
import app.util.ToastAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.model.bean.UserBean

/**
 * 关注一个用户
 */
class FollowUserCoroutine(private val provider: FollowUserProvider, private val user: UserBean) : suspend (CoroutineScope) -> Unit {
 override suspend fun invoke(scope: CoroutineScope) {
  val rsp: NetRsp<*> = UserRepo.followUser(user.userId)
  if (!rsp.successful) {
    toast("关注失败")
    return
  }
  // 关注成功
  user.isFollowed = true
  // Adapter notifications must run on the main thread, so only this step switches dispatcher.
  withContext(Dispatchers.Main) { refreshAdapter(provider, user) }
  toast("关注成功")
  UserRepo.fetchUserInfo(false)
 }
}

private fun refreshAdapter(provider: FollowUserProvider, user: UserBean) {
  // Finds the row by the user's position in the adapter data, and does nothing when the provider
  // has no adapter.
  provider.getAdapter()?.let { it.notifyItemChanged(it.data.indexOf(user)) }
}

// Shows the toast right away on the main thread, otherwise posts it there
private fun toast(text: String) {
  val action = ToastAction(text)
  if (Thread.currentThread() === Looper.getMainLooper().thread) {
    action.show()
  } else MainHandler.handler.post(action)
}
