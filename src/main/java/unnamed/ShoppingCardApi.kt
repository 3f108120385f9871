/*
 * Retrofit endpoint declarations for the shopping card: one posts a delivery address as a
 * string-to-string map body, and one fetches settings as Metadata.
 */
package unnamed

import com.valvavan.rennenia.network.models.profile.Metadata
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import io.reactivex.Completable
import io.reactivex.Single

interface ShoppingCardApi {

  @POST("api/cns-gateway-ms/storekeepers-ms/storekeeper/shopping-card/delivery-address/")
  fun postDeliveryAddress(@Body body: HashMap<String, String>): Completable

  @GET("api/cns-gateway-ms/storekeepers-ms/storekeeper/shopping-card/settings")
  fun getSettings(): Single<Metadata>
}
