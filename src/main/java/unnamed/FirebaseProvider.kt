/*
 * Initializes the Firebase app from a context, reads its application id from the app options, and
 * wraps the app in a FirebaseChannelManager.
 */
package unnamed

import android.content.Context
import com.google.firebase.FirebaseApp

class FirebaseProvider {

    fun provideFirebaseApp(context: Context, env: BrazeConfigProvider): FirebaseApp {
        // A null result from initializeApp throws NullPointerException here.
        return FirebaseApp.initializeApp(context)!!
    }

    fun getAppId(firebaseApp: FirebaseApp): String {
        return firebaseApp.options.applicationId
    }

    fun provideAnalytics(context: Context, firebaseApp: FirebaseApp): FirebaseChannelManager {
        return FirebaseChannelManager(context, firebaseApp)
    }
}
