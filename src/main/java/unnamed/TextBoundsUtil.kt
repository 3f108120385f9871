/*
 * Static wrapper that writes the bounds of text from start to end into the given Rect.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Rect

internal object TextBoundsUtil {
    @JvmStatic
    fun measureTextBounds(paint: Paint, text: CharSequence, start: Int, end: Int, rect: Rect) {
        paint.getTextBounds(text, start, end, rect)
    }
}
