/*
 * Sends the held activity to the API's create call and returns that response as is, without
 * writing anything to the local dao.
 */
package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.ActivityBean
import top.renlevio.model.remote.BaseRsp

class CreateActivitySuspend(private val bean: ActivityBean) : suspend (CoroutineScope) -> BaseRsp<ActivityBean> {
  override suspend fun invoke(scope: CoroutineScope): BaseRsp<ActivityBean> {
    return ActivityRepo.apiService.createActivity(bean)
  }
}
