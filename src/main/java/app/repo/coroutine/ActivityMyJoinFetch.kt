package app.repo.coroutine

import app.api.NetRsp
import top.renlevio.model.bean.ActivityWrapperBean

class ActivityMyJoinFetch(private val activityId: Long) {
  suspend operator fun invoke(): NetRsp<List<ActivityWrapperBean>> {
    // The response is returned unchanged, with no local caching.
    return ActivityRepo.apiService.getMyJoinedActivities(userId = activityId)
  }
}
