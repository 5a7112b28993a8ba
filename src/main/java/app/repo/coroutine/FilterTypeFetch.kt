package app.repo.coroutine

import top.renlevio.model.bean.ActivityBean
import top.renlevio.model.remote.BaseRsp

suspend fun filterTypeFetch(category: String): BaseRsp<List<ActivityBean>> {
    return ActivityRepo.apiService.value.getActivitiesByType(UserRepo.getUserId(), category)
}
