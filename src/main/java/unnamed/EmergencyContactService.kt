package unnamed

import com.valvavan.rennenia.network.models.emergency.EmergencyContactRequest
import com.valvavan.rennenia.network.models.emergency.EmergencyContactResult
import com.valvavan.rennenia.network.models.emergency.RelationShipRequest
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

/** The courier's emergency contact, the relationships it may have, and the screen's texts. */
interface EmergencyContactService {

    @GET("api/cns-gateway-ms/storekeepers-ms/emergency-contact/config/{locale}")
    fun getLocalizedConfig(@Path("locale") locale: String): Single<Map<String, Any>>

    @GET("api/cns-gateway-ms/storekeepers-ms/emergency-contact")
    fun getEmergencyContact(): Single<EmergencyContactResult>

    @GET("api/cns-gateway-ms/storekeepers-ms/emergency-contact/relationships")
    fun getRelationships(): Single<List<RelationShipRequest>>

    @POST("api/cns-gateway-ms/storekeepers-ms/emergency-contact")
    fun createEmergencyContact(@Body body: EmergencyContactRequest): Completable

    @PUT("api/cns-gateway-ms/storekeepers-ms/emergency-contact")
    fun updateEmergencyContact(@Body body: EmergencyContactRequest): Completable

    /** Posts to a URL that the config gives, relative to the base URL or absolute. */
    @POST
    fun postToUrl(@Url url: String, @Body body: RequestBody): Completable
}
