/*
 * Builds a UserBean from the stored user id and the AMapLocation's city, longitude and latitude,
 * then sends it through netReq with ModifyLocateCoroutine without using the returned result.
 */
package app.main.handlers

import com.amap.api.location.AMapLocation
import app.repo.coroutine.ModifyLocateCoroutine
import app.repo.coroutine.UserRepo
import app.util.netReq
import kotlinx.coroutines.CoroutineScope
import top.renlevio.model.bean.UserBean

class PositionUploadTask(private val location: AMapLocation) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val userId = UserRepo.getUserId()
        val city = location.city
        val longitude = location.longitude
        val latitude = location.latitude
        val user = UserBean(city = city, userId = userId, longitude = longitude, latitude = latitude)
        netReq(ModifyLocateCoroutine(user))
    }
}
