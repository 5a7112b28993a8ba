package app.repo.coroutine

import top.renlevio.model.bean.ActivityBean
import top.renlevio.model.remote.BaseRsp

suspend fun createActivity(bean: ActivityBean): BaseRsp<*> {
    // Returns the response as is, so the caller checks success; nothing is cached locally.
    return ActivityRepo.apiService.value.createActivity(bean)
}
