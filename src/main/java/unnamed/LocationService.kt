package unnamed

import com.valvavan.rennenia.network.models.location.LocationServiceBody
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

/** The courier's position, sent to the storekeepers service. */
interface LocationService {

    @POST("api/storekeepers/location")
    fun sendLocation(@Body body: LocationServiceBody): Completable
}
