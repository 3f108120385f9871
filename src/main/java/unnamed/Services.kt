package unnamed

import com.evdator.registry.network.models.DevicesInformation
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

/** The device a candidate registers from. */
interface Services {

    @POST("api/cns-gateway-ms/rt-registration/devices-information/")
    fun sendDevicesInformation(@Body body: DevicesInformation): Completable
}
