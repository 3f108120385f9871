package unnamed

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.SafePlaceInputPhotoResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** The photo of the safe place where an order was left. */
interface SafePlaceApi {

    @POST("api/cns-gateway-ms/cns-order/orders/{order_id}/safe-place/photo")
    fun sendInputPhoto(@Path("order_id") orderId: String, @Body body: SafePlaceInputPhotoResponse): Single<Order>
}
