package unnamed

import android.content.Context

class FirebaseProvider {

    /**
     * Throws if the lookup returns null because of the non-null assertion.
     */
    fun provideFirebaseApp(context: Context, env: BrazeConfigProvider): n43 {
        return n43.r(context)!!
    }

    fun getAppId(firebaseApp: n43): String {
        return firebaseApp.o().c()
    }

    fun provideAnalytics(context: Context, firebaseApp: n43): FirebaseChannelManager {
        return FirebaseChannelManager(context, firebaseApp)
    }
}
