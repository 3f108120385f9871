package unnamed

import android.app.Activity
import android.os.Bundle

/**
 * Describes an activity to start, with optional extras, flags and a request code.
 */
class ActivityLaunchRequest(
    val activityClass: Class<out Activity>,
    val extras: Bundle? = null,
    val flags: Int = 0
) {
    var requestCode: Int = 0

    /**
     * Changes this request and returns it for chaining; the code is 0 unless set.
     */
    fun withRequestCode(code: Int): ActivityLaunchRequest {
        requestCode = code
        return this
    }
}
