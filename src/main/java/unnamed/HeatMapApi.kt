package unnamed

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response

/** Demand zones of the home map, over HeatmapApi; results arrive on the main thread. */
class HeatMapApi(private val services: HeatmapApi) : BaseRepository() {

    fun getHeatMapGeoData(latitude: Double, longitude: Double, radius: Int, version: String): Single<Response<ResponseBody>> =
        prepareCall(services.getHeatmapZones(latitude, longitude, radius, version))

    fun checkInsideCluster(latitude: Double, longitude: Double, version: String): Single<Response<ResponseBody>> =
        prepareCall(services.getContainmentZones(latitude, longitude, version))
}
