/*
 * Unfollows a trend's author as a suspend block run in the caller's scope. On success it clears
 * the author's followed flag, redraws the trend's row on the main thread, shows a toast and
 * refreshes the current user's info.
 */
package app.activity.adapter

import app.repo.coroutine.UserRepo
import app.util.MainHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.renlevio.model.bean.TrendBean

class TrendUnfollowCoroutine(
    private val provider: TrendItemProvider,
    private val bean: TrendBean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val msg = UserRepo.unfollowUser(bean.author.userId)
        // A failed request shows a toast and returns before any state changes.
        if (!msg.successful) {
            MainHandler.toast("取消关注失败")
            return
        }

        bean.author.isFollowed = false

        withContext(Dispatchers.Main) {
            provider.getAdapter()?.let { adapter ->
                adapter.notifyItemChanged(adapter.data.indexOf(bean))
            }
        }

        MainHandler.toast("取消关注成功")

        UserRepo.fetchUserInfo(false)
    }
}
