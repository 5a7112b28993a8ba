package app.repo.coroutine

import top.renlevio.model.bean.ActivityBean
import top.renlevio.model.remote.BaseRsp

suspend fun filterTimeFetch(beginTime: Long, endTime: Long): BaseRsp<List<ActivityBean>> {
    return ActivityRepo.apiService.value.getActivitiesByTime(UserRepo.getUserId(), beginTime, endTime)
}
