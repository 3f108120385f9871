package unnamed

import com.valvavan.rennenia.network.models.NotificationAckBody
import com.valvavan.rennenia.network.models.NotificationModel
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Custom notifications: the content of one by its key, its acknowledgement, and the actions its
 * buttons run, each a request to the URL the notification gives.
 */
interface CustomNotificationServices {

    @GET("api/cns-gateway-ms/custom-notifications/{notification_key}")
    fun observe(
        @Path("notification_key") notificationKey: String,
        @Query("language") language: String
    ): Single<NotificationModel>

    @POST("api/cns-gateway-ms/custom-notifications/ack")
    fun acknowledge(@Body body: NotificationAckBody): Completable

    @DELETE
    fun delete(@Url url: String): Completable

    @GET
    fun get(@Url url: String): Completable

    @POST
    fun post(@Url url: String): Completable

    @PUT
    fun put(@Url url: String): Completable
}
