/*
 * Loads the current user's charged activities from ActivityRepo and, on a successful non-empty
 * reply, fills the activity adapter; a failed or empty reply leaves the adapter's list as it was.
 */
package app.listeners

import app.repo.coroutine.ActivityRepo
import app.repo.coroutine.UserRepo
import kotlinx.coroutines.CoroutineScope
import top.renlevio.module.MyCreateActivity

class ActivityListLoader(
        private val mActivity: MyCreateActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val charge = ActivityRepo.fetchMyCharge(UserRepo.getUserId())
        if (charge.successful) {
            val dataList = charge.data
            if (dataList?.isNotEmpty() == true) {
                val activityList = dataList.map {
                    // apply returns the same detail object, so each list entry is the detail
                    // itself with its applied flag copied into dirty.
                    it.activityDetail.apply { dirty = it.applied }
                }
                mActivity.adapter.setList(activityList)
            }
        }
    }
}
