/*
 * Suspend function of a CoroutineScope that asks UserRepo's user API for the friend list of a
 * given user.
 */
package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.UserBean
import top.renlevio.model.remote.BaseRsp

class UserFriendListCall(private val userId: Long) : suspend (CoroutineScope) -> BaseRsp<List<UserBean>> {
    override suspend fun invoke(scope: CoroutineScope): BaseRsp<List<UserBean>> = UserRepo.userApi.getFriends(
    userId
)
}
