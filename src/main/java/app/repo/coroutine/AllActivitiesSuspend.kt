package app.repo.coroutine

import top.renlevio.model.bean.ActivityWrapperBean
import top.renlevio.model.remote.BaseRsp

suspend fun ActivityRepo.allActivities(): BaseRsp<List<ActivityWrapperBean>> {
    val rsp = apiService.value.getCheckedActivities(UserRepo.getUserId())
    if (!rsp.success) {
        return rsp
    }
    // Caches only on success with a non-empty list; null or empty data leaves the stored
    // activities unchanged.
    rsp.data?.takeIf { it.isNotEmpty() }?.let {
        dao.value.insert(it.map { bean ->
            bean.activityDetail
        })
    }
    return rsp
}
