/*
 * Retrofit interface that fetches an order's barcode and validates a pincode for that order,
 * returning RxJava types.
 */
package unnamed

import com.valvavan.rennenia.network.models.payments.payless.PaylessBarcodeResponse
import com.valvavan.rennenia.network.models.payments.payless.PaylessCodeBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.Completable
import io.reactivex.Single

interface PaylessApi {

    /**
     * The order id fills the path segment, and the response body becomes a PaylessBarcodeResponse.
     */
    @GET("api/cns-gateway-ms/rt-order-transaction/cpg-integration/barcode/{order_id}")
    fun fetchBarcode(
        @Path("order_id") orderId: String
    ): Single<PaylessBarcodeResponse>

    /**
     * The code body is sent as the request body. A Completable reports only success or error.
     */
    @POST("api/cns-gateway-ms/rt-order-transaction/validation/{order_id}/pincode/")
    fun validatePincode(
        @Path("order_id") orderId: String,
        @Body codeBody: PaylessCodeBody
    ): Completable
}
