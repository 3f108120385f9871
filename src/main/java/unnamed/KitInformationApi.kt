/*
 * Retrofit interface that fetches the storekeeper kit information from one GET endpoint as an Rx
 * Single.
 */
package unnamed

import com.valvavan.rennenia.network.models.KitInformation
import retrofit2.http.GET
import io.reactivex.Single

interface KitInformationApi {
    @GET("api/storekeepers-ms/storekeeper/kit-information")
    fun getKitInformation(): Single<KitInformation>
}
