package unnamed

import io.reactivex.Single
import retrofit2.http.GET

/** The courier's pending notifications, from the country services. */
interface ApplicationMicroService {

    @GET("api/storekeepers/notifications")
    fun getNotifications(): Single<NotificationsResponse>
}
