/*
 * Suspend function value that fetches a page of nearby users for userId, passing page and limit
 * straight to getNearUsers.
 */
package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.UserBean
import top.renlevio.model.remote.BaseRsp

class NearCoroutine(private val userId: Long, private val page: Int, private val limit: Int) : suspend (CoroutineScope) -> BaseRsp<List<UserBean>> {
    override suspend fun invoke(scope: CoroutineScope): BaseRsp<List<UserBean>> = UserRepo.userApi.getNearUsers(userId, page, limit)
}
