/*
 * Declares three Retrofit GET endpoints on one gateway path, each returning a single-result Rx
 * stream that emits one parsed body or an error.
 */
package unnamed

import com.valvavan.rennenia.network.models.RecoverAccountModel
import com.valvavan.rennenia.network.models.applicationApi.CheckVersion
import com.valvavan.rennenia.network.models.applicationApi.CityInformation
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import io.reactivex.Single

interface ApplicationServices {
  @GET("api/cns-gateway-ms/api/resolve-country")
  fun resolveCountry(@Query("lat") lat: String, @Query("lng") lng: String): Single<CityInformation>

  /**
   * The static header goes out with every version request and with no other call in this
   * interface.
   */
  @GET("api/cns-gateway-ms/rt-environment/soy-valvavan/soy_valvavan_app_version")
  @Headers("rtApiKey: RT_API_KEY_PLACEHOLDER")
  fun getAppVersion(): Single<CheckVersion>

  @GET("api/cns-gateway-ms/storekeepers-ms/storekeeper/check-account-recovery")
  fun checkAccountRecovery(@Query("identification") identification: String): Single<RecoverAccountModel>
}
