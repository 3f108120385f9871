/*
 * Retrofit declarations for three activation requests under the storekeepers-ms storekeeper path.
 * Each returns an RxJava Single that emits the parsed response body once.
 */
package unnamed

import com.valvavan.rennenia.network.models.profile.ActivateResponse
import com.valvavan.rennenia.network.models.profile.ActivateStatusBody
import com.valvavan.rennenia.network.models.profile.ActivateUserBody
import com.valvavan.rennenia.network.models.profile.ActivationProcessResponse
import com.valvavan.rennenia.network.models.profile.ActivationStatusResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The courier's activation: connect or disconnect, its status at a place, and the pending steps. */
interface ApiHttpClient {

    /** action is "activate" or "deactivate". */
    @POST("api/storekeepers-ms/storekeeper/{action}")
    fun postActivation(@Path("action") action: String, @Body body: ActivateUserBody): Single<ActivateResponse>

    /**
     * The ActivateStatusBody is sent as the body of a POST. With Retrofit's RxJava adapter, a
     * non-2xx reply makes the Single fail with an HttpException instead of emitting.
     */
    @POST("api/storekeepers-ms/storekeeper/activation/status")
    fun getActivationStatus(@Body body: ActivateStatusBody): Single<ActivationStatusResponse>

    @GET("api/storekeepers-ms/storekeeper/activation/process")
    fun getActivationProcess(): Single<ActivationProcessResponse>
}
