package app.repo.coroutine

import top.renlevio.model.bean.ActivityBean

suspend fun editActivity(bean: ActivityBean): Boolean {
    val rsp = ActivityRepo.apiService.value.updateActivity(bean)
    // Reduces the response to a Boolean that is true only if dataOrNull() yields a value.
    return rsp.dataOrNull() != null
}
