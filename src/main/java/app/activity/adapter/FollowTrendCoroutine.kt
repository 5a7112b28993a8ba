/*
 * Follows the author of a trend. On success it flags the author as followed, redraws the trend's
 * row on the main dispatcher, shows a toast and then calls UserRepo.fetchUserInfo(false). A failed
 * response only shows a toast and leaves the trend unchanged.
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
import top.renlevio.model.bean.TrendBean

/**
 * 关注一个用户
 */
class FollowTrendCoroutine(private val provider: TrendItemProvider, private val trend: TrendBean) : suspend (CoroutineScope) -> Unit {
 override suspend fun invoke(scope: CoroutineScope) {
  val rsp: NetRsp<*> = UserRepo.followUser(trend.author.userId)
  if (!rsp.successful) {
    toast("关注失败")
    return
  }
  // 关注成功
  trend.author.isFollowed = true
  // The flag is set before the redraw, so the row rebinds with the followed state.
  withContext(Dispatchers.Main) { refreshAdapter(provider, trend) }
  toast("关注成功")
  UserRepo.fetchUserInfo(false)
 }
}

private fun refreshAdapter(provider: TrendItemProvider, trend: TrendBean) {
  // Finds the row by the trend's position in the adapter data, and does nothing when the provider
  // has no adapter.
  provider.getAdapter()?.let { it.notifyItemChanged(it.data.indexOf(trend)) }
}

// Shows the toast right away on the main thread, otherwise posts it there
private fun toast(text: String) {
  val action = ToastAction(text)
  if (Thread.currentThread() === Looper.getMainLooper().thread) {
    action.show()
  } else MainHandler.handler.post(action)
}
