/*
 * Sends an approve or reject decision for one team application. On success it removes that
 * application from the adapter on the main thread, reports emptiness through onStateChange, shows
 * a toast and sets flags on two other screens. A failed request only shows a failure toast and
 * leaves the list unchanged.
 */
package app.detail.team

import android.os.Looper
import app.main.myinfo.MyInfoFragment
import app.news.tabs.NewsTabsFragment
import app.repo.coroutine.TeamApplyChangeCoroutine
import app.util.MainHandler
import app.util.ToastAction
import app.util.netReq2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.model.bean.TeamApplyBean

/**
 * 协程修改团队申请状态
 */
internal class TeamApplyStatusJob(
    private val adapter: TeamApplyAdapter,
    private val applyBean: TeamApplyBean,
    private val approved: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val teamId = applyBean.applyTeamInfo.teamId
        // 发起请求
        val rsp = netReq2(TeamApplyChangeCoroutine(teamId, approved, applyBean.applyTeamInfo.teamApplyId))
        if (!rsp.successful) {
            toast("操作失败")
            return
        }

        // 移除列表中的申请
        withContext(Dispatchers.Main) {
            // The position is read before removal so notifyItemRemoved receives the row's index;
            // indexOf gives -1 if the bean is not in data.
            val index = adapter.data.indexOf(applyBean)
            adapter.notifyItemRemoved(index)
            adapter.data.remove(applyBean)
            // Passes true once the last application is removed, e.g. a list of one becomes empty.
            adapter.onStateChange?.invoke(adapter.data.isEmpty())
        }

        toast("操作成功")

        // 更新缓存
        MyInfoFragment.needsRefresh = true
        NewsTabsFragment.pendingReload = true
    }

    private fun toast(msg: String) {
        ToastAction(msg).also {
            // Runs the toast directly when already on the main thread, otherwise posts it to the
            // main handler.
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                it.run()
            } else {
                MainHandler.handler.post(it)
            }
        }
    }
}
