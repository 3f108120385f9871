/*
 * Uses xCompatRandom on API level 34 or higher and the parent's Random below that. SDK_INT is read
 * by reflection once, when SdkIntHolder first loads.
 */
package unnamed

import kotlin.random.Random

internal open class SdkVersionRandom : BaseViewHolder() {
    /**
     * An unknown level counts as meeting any threshold, because null falls back to the compared
     * value itself.
     */
    private fun isAtLeast(sdkVersion: Int): Boolean = (SdkIntHolder.sdkInt ?: sdkVersion) >= sdkVersion

    // API level 34 is Android 14
    override fun createRandom(): Random =
        if (isAtLeast(34)) {
            xCompatRandom()
        } else {
            super.createRandom()
        }

    private object SdkIntHolder {
        val sdkInt: Int? = try {
            val versionClass = Class.forName("android.os.Build\$VERSION")
            val field = versionClass.getField("SDK_INT")
            val sdkIntValue = field.get(null) as? Int
            val versionValue = sdkIntValue ?: 0
            // Zero, a non-Int value or any thrown error leaves sdkInt null.
            if (versionValue > 0) {
                versionValue
            } else {
                null
            }
        } catch (e: Throwable) {
            null
        }
    }
}
