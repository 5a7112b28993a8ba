package app.activity.adapter

import android.os.Looper
import com.umeng.analytics.MobclickAgent
import app.api.NetRsp
import app.repo.coroutine.TrendRepo
import app.util.MainHandler
import app.util.ToastAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.base.UFlyApplication
import top.renlevio.model.bean.TrendBean
import java.util.Collections

/**
 * 点赞
 */
suspend fun favorTrend(provider: TrendItemProvider, trendId: Long, trend: TrendBean) {
  val rsp: NetRsp<Boolean> = TrendRepo.favor(trendId, trend.trend.userId)
  // A successful response whose data is not true also counts as failure, so local state changes
  // only on a confirmed favor.
  if (!rsp.successful || rsp.data != true) {
    toast("点赞失败")
    return
  }
  // 点赞成功
  toast("点赞成功")
  trend.favored = true
  trend.trend.favorCount++
  withContext(Dispatchers.Main) {
    // Adapter updates must run on the main thread; indexOf gives -1 if the trend has left the
    // list.
    provider.adapter?.let { it.notifyItemChanged(it.data.indexOf(trend)) }
  }
  MobclickAgent.onEventObject(UFlyApplication.getInstance(), "ufly_favor", Collections.singletonMap("times", 1))
}

// Shows the toast right away on the main thread, otherwise posts it there
private fun toast(text: String) {
  val action = ToastAction(text)
  if (Thread.currentThread() === Looper.getMainLooper().thread) {
    action.show()
  } else MainHandler.handler.post(action)
}
