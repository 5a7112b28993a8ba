/*
 * Fetches checked activities for the id from UserRepo.getUserId() and caches their details
 * locally, returning the remote response whether or not anything was stored.
 */
package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.ActivityWrapperBean
import top.renlevio.model.remote.BaseRsp

class AllActivitiesSuspend : suspend (CoroutineScope) -> BaseRsp<List<ActivityWrapperBean>> {
  override suspend fun invoke(scope: CoroutineScope): BaseRsp<List<ActivityWrapperBean>> = with(ActivityRepo) {
    val rsp = apiService.getCheckedActivities(UserRepo.getUserId())
    if (!rsp.success) {
        return rsp
    }
    // Null or empty data skips the insert, and only each wrapper's activityDetail is written to
    // the dao.
    rsp.data?.takeIf { it.isNotEmpty() }?.let {
        dao.insert(it.map { bean ->
            bean.activityDetail
        })
    }
    return rsp
  }
}
