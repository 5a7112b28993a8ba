package app.main.handlers

import com.amap.api.location.AMapLocation
import app.repo.coroutine.ModifyLocateCoroutine
import app.repo.coroutine.UserRepo
import app.util.netReq
import top.renlevio.model.bean.UserBean

class PositionUploadTask(private val location: AMapLocation) {

    suspend fun upload() {
        val userId = UserRepo.getUserId()
        val city = location.city
        val longitude = location.longitude
        val latitude = location.latitude
        // Only the city, user id and current coordinates are filled in.
        val user = UserBean(city = city, userId = userId, longitude = longitude, latitude = latitude)
        // The second argument is always null here.
        netReq(ModifyLocateCoroutine(user, null))
    }
}
