package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.UserBean

/**
 * 上传位置: true once the server has saved the user's position.
 */
class ModifyLocateCoroutine(private val bean: UserBean) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        UserRepo.userApi.updateUserLocation(bean).dataOrNull() != null
}
