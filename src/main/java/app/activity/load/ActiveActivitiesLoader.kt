/*
 * Fetches the current user's activities, from ActivityMyJoinFetch when viewModel.enabled is false
 * or ActivityRepo.fetchMyCharge when true, and publishes only those whose end time is still ahead.
 */
package app.activity.load

import androidx.lifecycle.MutableLiveData
import app.repo.coroutine.ActivityMyJoinFetch
import app.repo.coroutine.ActivityRepo
import app.repo.coroutine.UserRepo
import app.util.netReq2
import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.ActivityBean

class ActiveActivitiesLoader(private val viewModel: PageActions, private val liveData: MutableLiveData<List<ActivityBean>?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val rsp = if (!viewModel.enabled) {
            netReq2(ActivityMyJoinFetch(UserRepo.getUserId()))
        } else {
            ActivityRepo.fetchMyCharge(UserRepo.getUserId())
        }

        // A failed or empty response publishes null. A missing or non-numeric holdTimeEnd counts
        // as 0, so those activities never show here.
        liveData.value = (if (rsp.successful) {
            rsp.data?.takeIf { it.isNotEmpty() }?.let { list ->
                list.map { user ->
                    user.activityDetail.apply {
                        // Mutates each activityDetail in place, copying the wrapper's applied flag
                        // into dirty.
                        dirty = user.applied
                    }
                }
            }
        } else null)
                // 只保留尚未结束的活动
                ?.filter { (it.holdTimeEnd?.toLongOrNull() ?: 0L) > System.currentTimeMillis() }
    }
}
