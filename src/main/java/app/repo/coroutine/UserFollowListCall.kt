/*
 * Suspend function of a CoroutineScope that asks UserRepo's user API for the users a given user
 * follows.
 */
package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.UserBean
import top.renlevio.model.remote.BaseRsp

class UserFollowListCall(private val userId: Long) : suspend (CoroutineScope) -> BaseRsp<List<UserBean>> {
    override suspend fun invoke(scope: CoroutineScope): BaseRsp<List<UserBean>> = UserRepo.userApi.getFollowing(
    userId
)
}
