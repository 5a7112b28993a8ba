package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.UserBean

/**
 * 修改用户信息: true once the server has saved the profile.
 */
class ModifyInformationCoroutine(private val bean: UserBean) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        UserRepo.userApi.updateUserDetail(bean).dataOrNull() != null
}
