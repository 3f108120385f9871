package unnamed

import com.valvavan.rennenia.network.models.time.TimeInformationResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface TimeInfoServices {

    /** The time and time zone at a position. */
    @GET("api/cns-gateway-ms/api/time-information")
    fun getTimeInformation(@Query("lat") latitude: Double, @Query("lng") longitude: Double): Single<TimeInformationResponse>
}
