/*
 * Forwards a flag to StaticLayout.Builder.setUseLineSpacingFromFallbacks, a builder method that
 * exists only from Android API level 28.
 */
package unnamed

import android.text.StaticLayout

/**
 * Helper for accessing features in [android.text.StaticLayout].
 */
internal object StaticLayoutCompat {
    @JvmStatic
    @hh5
    fun setLineSpacingFromFallbacks(
        builder: StaticLayout.Builder,
        useLineSpacingFromFallbacks: Boolean
    ) {
        builder.setUseLineSpacingFromFallbacks(useLineSpacingFromFallbacks)
    }
}
