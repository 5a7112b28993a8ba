/*
 * Sends the held activity to the API's update call and reduces the response to a success flag.
 */
package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.ActivityBean

class EditActivitySuspend(private val bean: ActivityBean) : suspend (CoroutineScope) -> Boolean {
  override suspend fun invoke(scope: CoroutineScope): Boolean {
    val rsp = ActivityRepo.apiService.updateActivity(bean)
    // True only when dataOrNull() returns a value; the returned data itself is dropped.
    return rsp.dataOrNull() != null
  }
}
