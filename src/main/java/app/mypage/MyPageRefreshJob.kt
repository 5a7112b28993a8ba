/*
 * Loads a profile page's user info and trend list concurrently in the given scope. It then
 * publishes one list to the view model, with the info first and any trends after it.
 */
package app.mypage

import app.repo.coroutine.DatabaseHolder
import app.repo.coroutine.UserRepo
import app.repo.coroutine.UserTrendFetch
import app.model.ItemTypeBean
import app.util.netReq2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 个人页刷新任务：并发拉取用户信息和用户动态，然后合并为标签列表
 */
class MyPageRefreshJob(
    private val viewModel: MyPageViewModel,
    private val userId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val userInfoDef = scope.async { UserRepo.getUserInfo(userId) }
        val trendDef = scope.async {
            DatabaseHolder.instance
            netReq2(UserTrendFetch(userId))
        }

        // Both are awaited first, so an info failure still waits for trends.
        val userInfoResult = userInfoDef.await()
        val trendsResult = trendDef.await()

        if (!userInfoResult.successful) return
        val info = userInfoResult.data ?: return
        // Example: info plus three trends gives four labels; failed trends give one.
        val labels = mutableListOf<ItemTypeBean>(info).apply {
            if (trendsResult.successful) {
                val list = trendsResult.data
                if (!list.isNullOrEmpty()) addAll(list)
            }
        }
        viewModel.labels.value = labels
    }

}
