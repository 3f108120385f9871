/*
 * Declares two Retrofit calls whose relative paths resolve against the Retrofit base URL, each
 * result delivered as an Rx Single. The GET reads an EncrypModelKey, and the POST serializes a
 * CourierPhotoInformation as the request body and returns a CourierPhotoResponse.
 */
package unnamed

import com.valvavan.rennenia.network.models.information.CourierPhotoInformation
import com.valvavan.rennenia.network.models.information.CourierPhotoResponse
import com.valvavan.rennenia.network.models.information.EncrypModelKey
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The anti-fraud service: the device's cipher key, and the courier photo check. */
interface FraudPreventionService {

    @GET("api/cns-gateway-ms/anti-fraud-sk/encrypt-key")
    fun getEncryptKey(): Single<EncrypModelKey>

    @POST("api/cns-gateway-ms/anti-fraud-sk/storekeeper-photo")
    fun uploadStorekeeperPhoto(@Body body: CourierPhotoInformation): Single<CourierPhotoResponse>
}
