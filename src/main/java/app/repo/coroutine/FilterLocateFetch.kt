/*
 * Fetches activities filtered by location for the current user, reading the user id from UserRepo
 * at invoke time and returning the raw response unchanged.
 */
package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.ActivityWrapperBean
import top.renlevio.model.remote.BaseRsp

class FilterLocateFetch(private val locate: String) : suspend (CoroutineScope) -> BaseRsp<List<ActivityWrapperBean>> {
    override suspend fun invoke(scope: CoroutineScope): BaseRsp<List<ActivityWrapperBean>> {
        return ActivityRepo.apiService.getActivitiesByLocate(UserRepo.getUserId(), locate)
    }
}
