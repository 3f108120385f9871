/*
 * Declares Retrofit HTTP endpoints for products in orders: it fetches change reasons, the last
 * found product and substitution suggestions, answers additions, and posts trace events and
 * automatic messages. Reads return an RxJava Single and writes return a Completable, and the
 * request is made when the caller subscribes.
 */
package unnamed

import com.valvavan.rennenia.network.models.RecentlyFoundProduct
import com.valvavan.rennenia.network.models.orders.ChangeProductReason
import com.valvavan.rennenia.network.models.orders.ProductSubstitutionResponse
import com.valvavan.rennenia.network.models.orders.request.AdditionBody
import com.valvavan.rennenia.network.models.orders.request.AutomaticMessageWithPhotoBody
import com.valvavan.rennenia.network.models.orders.request.OfferPossibleSubstituteBody
import com.valvavan.rennenia.network.models.orders.request.ProductSubstitutionBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Completable
import io.reactivex.Single

interface ProductApi {

    /**
     * This is the only path here with a leading slash, which Retrofit resolves from the host root
     * instead of appending it to the base URL's path.
     */
    @GET("/api/cns-gateway-ms/products/change-reasons")
    fun getChangeReasons(@Query("sale_type") saleType: String,
                         @Query("flow") flow: String): Single<List<ChangeProductReason>>

    @GET("api/cns-gateway-ms/cns-picking/products/last-found")
    fun getLastFoundProduct(@Query("order_id") orderId: String,
                            @Query("store_id") storeId: String,
                            @Query("product_id") productId: String): Single<RecentlyFoundProduct>

    /**
     * Both path placeholders are filled from the arguments. Callers may leave out body, in which
     * case a default AdditionBody() is sent.
     */
    @PUT("api/cpgops-gateway-ms/orders/{orderId}/additions/{addition_id}/answer")
    fun putAdditionProduct(@Path("orderId") orderId: String,
                           @Path("addition_id") id: String,
                           @Body body: AdditionBody = AdditionBody()): Completable

    /**
     * The ProductSubstitutionBody is sent as the POST request body, and the reply is parsed into a
     * single ProductSubstitutionResponse.
     */
    @POST("api/cns-gateway-ms/cns-picking/products/get-suggestions/")
    fun getSuggestions(@Body suggestionsBody: ProductSubstitutionBody): Single<ProductSubstitutionResponse>

    @POST("api/cns-gateway-ms/cns-picking/events/register_possible_substitute/trace")
    fun registerPossibleSubstitute(@Body offerPossibleSubstituteBody: OfferPossibleSubstituteBody)
            : Completable

    @POST("api/cns-gateway-ms/cns-sync-ms/automatic-messages/")
    fun postAutomaticMessage(@Body body: AutomaticMessageWithPhotoBody): Completable
}
