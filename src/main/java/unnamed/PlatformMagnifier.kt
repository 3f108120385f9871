package unnamed

import android.os.Build
import android.view.View
import androidx.compose.foundation.MagnifierKt

/**
 * Interface to implement a magnifier for a specific platform.
 */
interface PlatformMagnifier {

    /** True if the magnifier is supported on the current system. */
    fun isSupported(): Boolean

    /** Create a new instance of the magnifier with [state], [view] and [density]. */
    fun create(
        state: MagnifierState,
        view: View,
        density: DensityConverter,
        zoom: Float
    ): Magnifier2

    companion object {
        /** Picks the implementation for the running API level; throws where magnifiers aren't supported. */
        fun selectImplementation(): PlatformMagnifier {
            if (MagnifierKt.c(0, 1, null)) {
                // API 28 gets PlatformMagnifierFactory; every newer level that passes the check
                // gets the API 29 implementation.
                return if (Build.VERSION.SDK_INT == 28) {
                    PlatformMagnifierFactory
                } else {
                    PlatformMagnifierApi29
                }
            }
            // Reached whenever the check above fails, so callers must be ready for this exception.
            throw UnsupportedOperationException(
                "Magnifier is only supported on API level 28 and higher."
            )
        }
    }
}
