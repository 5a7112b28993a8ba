/*
 * Fetches activities between beginTime and endTime for the current user; the bounds pass through
 * as given, and the response comes back unprocessed.
 */
package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.ActivityWrapperBean
import top.renlevio.model.remote.BaseRsp

class FilterTimeFetch(private val beginTime: Long, private val endTime: Long) : suspend (CoroutineScope) -> BaseRsp<List<ActivityWrapperBean>> {
    override suspend fun invoke(scope: CoroutineScope): BaseRsp<List<ActivityWrapperBean>> {
        return ActivityRepo.apiService.getActivitiesByTime(UserRepo.getUserId(), beginTime, endTime)
    }
}
