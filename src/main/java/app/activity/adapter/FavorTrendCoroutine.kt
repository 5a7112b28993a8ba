/*
 * Sends a like on one trend for the given user. On success it marks the trend liked, raises its
 * like count, redraws its row on the main dispatcher and logs an analytics event. Any failure only
 * shows a toast.
 */
package app.activity.adapter

import android.os.Looper
import com.umeng.analytics.MobclickAgent
import app.api.NetRsp
import app.repo.coroutine.CommentFavorRepo
import app.util.MainHandler
import app.util.ToastAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.base.UFlyApplication
import top.renlevio.model.bean.TrendBean
import java.util.Collections

/**
 * 点赞
 */
class FavorTrendCoroutine(private val provider: TrendItemProvider, private val userId: Long, private val trend: TrendBean) : suspend (CoroutineScope) -> Unit {
 override suspend fun invoke(scope: CoroutineScope) {
  val rsp: NetRsp<Boolean> = CommentFavorRepo.favor(trend.trend.trendId, userId)
  // Null data counts as a failure just like false, so the trend changes only when a successful
  // response carries an explicit true.
  if (!rsp.successful || rsp.data != true) {
    toast("点赞失败")
    return
  }
  // 点赞成功
  toast("点赞成功")
  trend.favored = true
  // The count is raised locally instead of being fetched again, so 5 becomes 6.
  trend.trend.fancyNum++
  withContext(Dispatchers.Main) {
    provider.getAdapter()?.let { it.notifyItemChanged(it.data.indexOf(trend)) }
  }
  // This runs only after a successful like and records one event with a times value of 1.
  MobclickAgent.onEventObject(UFlyApplication.instance, "ufly_favor", Collections.singletonMap<String, Any>("times", 1))
 }
}

// Shows the toast right away on the main thread, otherwise posts it there
private fun toast(text: String) {
  val action = ToastAction(text)
  if (Thread.currentThread() === Looper.getMainLooper().thread) {
    action.show()
  } else MainHandler.handler.post(action)
}
