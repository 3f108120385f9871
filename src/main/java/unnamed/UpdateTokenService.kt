/*
 * Retrofit interface that POSTs a string map as the JSON body and completes with no payload.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Completable

interface NotificationTokenApi {
    @POST("api/cns-gateway-ms/cns-order/notification/notification-token/")
    fun registerToken(@Body parameters: Map<String, String>): Completable
}
