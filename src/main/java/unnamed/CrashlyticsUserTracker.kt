/*
 * Sets the Crashlytics user id; clearUserId sets it to an empty string.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsUserTracker {

    fun setUserId(userId: String){
        FirebaseCrashlytics.getInstance().setUserId(userId)
    }

    fun clearUserId(){
        setUserId("")
    }
}
