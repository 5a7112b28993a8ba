package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.ActivityWrapperBean
import top.renlevio.model.remote.BaseRsp

class ActivityMyJoinFetch(private val activityId: Long) : suspend (CoroutineScope) -> BaseRsp<List<ActivityWrapperBean>> {
  override suspend fun invoke(scope: CoroutineScope): BaseRsp<List<ActivityWrapperBean>> {
    // Returns the API's raw response without checking success; callers must inspect it themselves.
    return ActivityRepo.apiService.getMyJoinedActivities(userId = activityId)
  }
}
