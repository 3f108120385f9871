package unnamed

import com.rennenia.slots.network.model.ZonesResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/** The slot zones around a position, as the heat map shows them. */
interface ZonesService {

    @GET("api/cns-gateway-ms/bd-slots/v1/zones")
    fun fetchHeatMapZones(
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("zone_mode") zoneMode: String? = null,
        @Query("truck_capacity") truckCapacity: Int? = null
    ): Single<ZonesResponse>
}
