package app.repo.coroutine

import app.api.NetRsp
import top.renlevio.model.bean.ActivityWrapperBean

class ActivityDetailFetch(private val activityId: Long) {
  /**
   * Fetches one activity for the user currently signed in, passing both user id and activity id.
   */
  suspend operator fun invoke(): NetRsp<ActivityWrapperBean> {
    return ActivityRepo.apiService.getActivityDetail(UserRepo.getUserId(), activityId = activityId)
  }
}
