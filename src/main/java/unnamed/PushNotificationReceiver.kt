/*
 * Receives a broadcast carrying a PushNotification in its "notification" extra and shows it only
 * when the result code is -1. Any error while reading the extras is swallowed, and then nothing is
 * shown. A new PushNotificationBuilder is created for each notification. A blank or absent
 * typeChat chooses a single notification, and any other value chooses the grouped display.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.valvavan.rennenia.others.pushNotifications.PushNotification
import com.valvavan.rennenia.others.pushNotifications.PushNotificationBuilder

public class PushNotificationReceiver : BaseReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (resultCode == -1) { /* Activity.RESULT_OK */
            // Any Throwable thrown while reading the extras turns into null, so that broadcast is
            // silently dropped.
            val result: Any? = try {
                intent.extras?.get("notification")
            } catch (unused: Throwable) {
                null
            }

            if (result != null) {
                showNotification(context, result as PushNotification)
            }
        }
    }

    private fun showNotification(context: Context, notification: PushNotification) {
        val queue = PushNotificationBuilder()

        // A null or blank typeChat shows a single notification; any other value takes the grouped
        // path.
        if (notification.typeChat.isNullOrBlank()) {
            queue.show(context, notification)
        } else {
            queue.showGrouped(context, notification)
        }

    }

}
