package app.repo.coroutine

import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.UserBean
import top.renlevio.model.remote.BaseRsp

/**
 * Users in the city, each with its distance from the given position.
 */
class NearCityCoroutine(
    private val city: String,
    private val userId: Long,
    private val longitude: Double,
    private val latitude: Double
) : suspend (CoroutineScope) -> BaseRsp<List<UserBean>> {
    override suspend fun invoke(scope: CoroutineScope): BaseRsp<List<UserBean>> =
        UserRepo.userApi.getNearCityUsers(city, userId, longitude, latitude)
}
