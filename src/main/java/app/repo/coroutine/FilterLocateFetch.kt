package app.repo.coroutine

import top.renlevio.model.bean.ActivityBean
import top.renlevio.model.remote.BaseRsp

suspend fun filterLocateFetch(locate: String): BaseRsp<List<ActivityBean>> {
    return ActivityRepo.apiService.value.getActivitiesByLocate(UserRepo.getUserId(), locate)
}
