/*
 * Reloads the signed-in user by reading the stored login phone and fetching that user from the
 * user API.
 */
package app.repo.coroutine

import app.util.DataStoreUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import top.renlevio.model.bean.UserBean

/**
 * 刷新用户信息
 */
class RefreshUserInfoCoroutine : suspend (CoroutineScope) -> UserBean? {
    override suspend fun invoke(scope: CoroutineScope): UserBean? {
    // If no phone is stored, it returns null without sending a request.
    val phone = DataStoreUtil.getString("login_phone").first() ?: return null
    return UserRepo.userApi.getUserByPhone(phone).dataOrNull()
    }
}
