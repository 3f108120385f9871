/*
 * Exposes the notification endpoints of NotificationServices as Rx types: listing all
 * notifications, marking one read by id, and posting a push message body. Each call is passed
 * through BaseRepository's prepareCall or prepareCompletable before it is returned.
 */
package unnamed

import com.valvavan.rennenia.network.models.NotificationData
import com.valvavan.rennenia.network.models.NotificationResponse
import com.valvavan.rennenia.network.models.PushMessageBody
import io.reactivex.Completable
import io.reactivex.Single

class NotificationApi(private val services: NotificationServices) : BaseRepository() {

    fun getAllNotifications(): Single<List<NotificationData>> = prepareCall(services.getAllNotifications())

    fun markNotificationAsRead(notificationId: Int): Completable =
        prepareCompletable(services.markNotificationAsRead(notificationId))

    fun postNotification(body: PushMessageBody): Single<NotificationResponse> =
        prepareCall(services.postNotification(body))
}
