/*
 * Sets a Paint's blend mode from an integer code converted by toAndroidBlendMode.
 */
package unnamed

import android.graphics.Paint

object PaintUtils {
    fun applyBlendMode(paint: Paint, mode: Int) {
        paint.blendMode = toAndroidBlendMode(mode)
    }
}
