/*
 * Checks the running API level against Lollipop and Marshmallow; JvmStatic exposes both to Java as
 * static methods.
 */
package unnamed

import android.os.Build

internal object SdkVersions {
    @JvmStatic
    fun isLollipopOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    }

    @JvmStatic
    fun isMarshmallowOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }
}
