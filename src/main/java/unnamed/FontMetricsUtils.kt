/*
 * Line height in pixels, found as descent minus the negative ascent: ascent -20 and descent 5 give
 * 25.
 */
package unnamed

import android.graphics.Paint

inline val Paint.FontMetricsInt.fontHeight get() = descent - ascent
