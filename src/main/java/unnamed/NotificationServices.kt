/*
 * Retrofit interface for the notification endpoints. Each relative path is resolved against the
 * client's base URL. The RxJava return types mean a request is made only when its result is
 * subscribed to.
 */
package unnamed

import com.valvavan.rennenia.network.models.NotificationData
import com.valvavan.rennenia.network.models.NotificationResponse
import com.valvavan.rennenia.network.models.PushMessageBody
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/** The notification center, and test pushes sent to the courier's own topics. */
interface NotificationServices {

    @GET("api/cns-gateway-ms/notification-center/notifications")
    fun getAllNotifications(): Single<List<NotificationData>>

    /**
     * The id fills {notification_id}. The Completable carries only the success or the error of the
     * call.
     */
    @PUT("api/cns-gateway-ms/notification-center/notifications/{notification_id}/viewed")
    fun markNotificationAsRead(@Path("notification_id") notificationId: Int): Completable

    /**
     * The client's converter serializes the body. Retrofit keeps the trailing slash as written.
     */
    @POST("api/cns-gateway-ms/cns-order/notification/push/")
    fun postNotification(@Body body: PushMessageBody): Single<NotificationResponse>
}
