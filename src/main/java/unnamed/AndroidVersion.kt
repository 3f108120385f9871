/*
 * Reports whether the device runs API level 23 (Marshmallow) or newer.
 */
package unnamed

import android.os.Build

fun isMarshmallowOrHigher(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
