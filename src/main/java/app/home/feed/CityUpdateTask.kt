/*
 * Looks up coordinates for the province-plus-city name on the IO dispatcher, then switches to the
 * main dispatcher to write longitude, latitude, province and city into the owner's nearbyViewModel
 * before calling loadController(2). GeocodeTask and ApplyCoordsTask are inner classes that read
 * the outer task's owner, province and city directly.
 */
package app.home.feed

import com.amap.api.services.core.AMapException
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeSearch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CityUpdateTask(private val owner: NearbyFragment, private val province: String, private val city: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            GeocodeTask().run()
        }
    }

    inner class GeocodeTask {

        suspend fun run() {
            val search = GeocodeSearch(owner.requireContext())
            val cityName = province + city
            // An AMapException is turned into an empty list, so a failed lookup uses the same
            // fixed fallback as a lookup with no match.
            val result = try { search.getFromLocationName(GeocodeQuery(cityName, "")) } catch (e: AMapException) { emptyList() }
            // Fall back to fixed coordinates when the geocoder finds nothing
            val point = if (result.isEmpty()) {
                arrayOf(116.46, 39.92)
            } else {
                // Only the first match is used, and index 0 holds longitude and index 1 holds
                // latitude, the order applyCoords reads.
                arrayOf(result[0].latLonPoint.longitude, result[0].latLonPoint.latitude)
            }
            withContext(Dispatchers.Main) {
                ApplyCoordsTask(point).applyCoords()
            }
        }

        inner class ApplyCoordsTask(private val coords: Array<Double>) {

            suspend fun applyCoords() {
                val fragment = owner
                val vm = fragment.nearbyViewModel
                vm.longitude = coords[0]
                vm.latitude = coords[1]
                vm.province = this@CityUpdateTask.province
                vm.city = this@CityUpdateTask.city
                vm.loadController(2)
            }
        }
    }
}
