package unnamed

import android.graphics.Canvas

/**
 * Toggles Z-ordering support on a canvas through Canvas.enableZ or disableZ.
 */
internal object CanvasZHelper {
    fun setZEnabled(canvas: Canvas, enabled: Boolean) {
        if (enabled) canvas.enableZ() else canvas.disableZ()
    }
}
