/*
 * Retrofit declarations for six home requests behind the cns-gateway storekeepers-ms prefix. The
 * Completable ones drop any reply body and report only success or failure. The Single ones emit
 * one parsed value.
 */
package unnamed

import com.valvavan.rennenia.network.models.home.HomeOfflineResponse
import com.valvavan.rennenia.network.models.informationcards.InformationCardsResponse
import com.valvavan.rennenia.network.models.orders.request.Coordinate
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/** The home screen: its configuration, the offline home, information cards and app views. */
interface ApiService {

    @GET("api/cns-gateway-ms/storekeepers-ms/home/config")
    fun getHomeConfig(): Completable

    @POST("api/cns-gateway-ms/storekeepers-ms/home/offline")
    fun getHomeOffline(@Body coordinate: Coordinate): Single<HomeOfflineResponse>

    /**
     * appView fills the path segment, which Retrofit URL-encodes. The rows come back as untyped
     * maps rather than model classes.
     */
    @GET("api/cns-gateway-ms/storekeepers-ms/app-views/{app_view}")
    fun getAppViewData(@Path("app_view") appView: String): Single<List<Map<String, Any>>>

    @GET("api/cns-gateway-ms/storekeepers-ms/information-cards")
    fun getInformationCards(): Single<InformationCardsResponse>

    @GET("api/cns-gateway-ms/storekeepers-ms/home/data-list")
    fun getDataList(): Single<List<Map<String, Any>>>

    /**
     * The map is serialized as the request body, and any reply body is ignored.
     */
    @PUT("api/cns-gateway-ms/storekeepers-ms/store-exclusive")
    fun updateStoreExclusive(@Body request: Map<String, Boolean>): Completable
}
