package unnamed

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The identity service's own calls (OrderServiceFacade): its access token and the settings of a
 * country. Paths are relative to the identity client's base URL.
 */
interface RumioServices {

    @POST("oauth/token")
    fun requestDefault(@Body body: DefaultRequestBody): Single<IdentitySettings>

    @GET("settings/{country}")
    fun fetchByCountry(@Path("country") country: String): Single<RumioSettings>
}
