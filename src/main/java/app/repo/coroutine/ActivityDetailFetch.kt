/*
 * Wraps a single activity-detail request, sent with the current user's id and the given activity
 * id, as a callable suspend function.
 */
package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.ActivityWrapperBean
import top.renlevio.model.remote.BaseRsp

class ActivityDetailFetch(private val id: Long) : suspend (CoroutineScope) -> BaseRsp<ActivityWrapperBean> {
  override suspend fun invoke(scope: CoroutineScope): BaseRsp<ActivityWrapperBean> {
    return ActivityRepo.apiService.getActivityDetail(UserRepo.getUserId(), activityId = id)
  }
}
