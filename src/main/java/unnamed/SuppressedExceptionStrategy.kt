/*
 * Reports a suppressed exception through Throwable.addSuppressed on SDK 19 or newer, and otherwise
 * through the parent strategy.
 */
package unnamed

open class SuppressedExceptionStrategy : ThrowableStrategy() {

    private class SdkVersion private constructor() {
        companion object {
            /**
             * Read once by reflection. It is null when the class or field is absent or the value
             * is not positive, and isAtLeast treats null as new enough.
             */
            val sdkInt: Int? = try {
                Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null) as? Int
            } catch (e: Throwable) {
                null
            }?.takeIf { it > 0 }
        }
    }

    private fun isAtLeast(version: Int): Boolean = SdkVersion.sdkInt?.let { it >= version } ?: true

    override fun reportSuppressed(cause: Throwable, exception: Throwable) {
        if (isAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.reportSuppressed(cause, exception)
        }
    }
}
