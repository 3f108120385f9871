/*
 * Builds a BlendModeColorFilter from a packed Long colour and an integer blend mode.
 */
package unnamed

import android.graphics.BlendModeColorFilter

internal object ColorFilterFactory {
    fun createColorFilter(color: Long, blendMode: Int): BlendModeColorFilter {
        return BlendModeColorFilter(color.toColorInt(), blendMode.toAndroidBlendMode())
    }
}
