/*
 * Wraps notification services in Rx calls: observing notifications in the device locale, running a
 * notification's action by HTTP method, acknowledging with the current time, and registering a
 * push token. Observation and actions subscribe on the IO scheduler. Acknowledgement and token
 * registration return the service results without setting a scheduler here.
 */
package unnamed

import com.valvavan.rennenia.network.models.NotificationAckBody
import com.valvavan.rennenia.network.models.NotificationModel
import java.util.Locale
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class NotificationRequests(
    private val customNotificationService: CustomNotificationServices,
    private val updateTokenServices: NotificationTokenApi
) {

    /**
     * The default Locale's toString, such as en_US, is sent as the language.
     */
    fun observeNotification(notificationKey: String) = Locale.getDefault().toString().let { language ->
        customNotificationService.observe(notificationKey, language).subscribeOn(Schedulers.io())
    }

    private fun resolveServiceAction(
        httpMethod: String,
        url: String
    ): Completable {
        return when {
            // Prefix matching is case-sensitive, so DELETE maps to delete but a lowercase delete
            // falls through to the error branch.
            httpMethod.startsWith("DEL") -> customNotificationService.delete(url)
            httpMethod.startsWith("GET") -> customNotificationService.get(url)
            httpMethod.startsWith("POST") -> customNotificationService.post(url)
            httpMethod.startsWith("PUT") -> customNotificationService.put(url)
            // Unsupported methods get a completable that signals an error
            else -> Completable.error(IllegalArgumentException("Unsupported HTTP method: $httpMethod"))
        }
    }

    fun executeAction(url: String, httpMethod: String): Completable = resolveServiceAction(httpMethod, url).subscribeOn(Schedulers.io())

    fun acknowledgeNotification(notificationId: String) = customNotificationService.acknowledge(
            NotificationAckBody(
                notificationId,
                System.currentTimeMillis()
            )
    )

    fun updateToken(newToken: String) = updateTokenServices.registerToken(mapOf("token" to newToken))

}
