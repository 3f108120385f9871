/*
 * Routes incoming push messages and new push tokens to the Braze SDK singleton for the given
 * context.
 */
package unnamed

import android.content.Context
import com.braze.Braze
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

object BrazePushHelper  {

    /**
     * Passes through the Braze SDK's result, which is true when it recognized and handled the
     * message as a Braze push.
     */
    fun handlePushMessage(context: Context, remoteMessage: RemoteMessage): Boolean {
        return BrazeFirebaseMessagingService.handleBrazeRemoteMessage(context, remoteMessage)
    }

    fun registerPushToken(context: Context, token: String) {
        Braze.getInstance(context).registeredPushToken = token
    }

}
