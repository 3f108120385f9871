/*
 * Holds an Android ColorFilter; create passes a color and a blend mode, by default
 * BlendModeDefaults.defaultMode(), to colorFilter.
 */
package unnamed

import android.graphics.ColorFilter

class ColorFilterWrapper(val colorFilter: ColorFilter) {
    companion object {
        fun create(color: Long, colorBlendMode: Int = BlendModeDefaults.defaultMode()) =
                colorFilter(color, colorBlendMode)
    }
}
