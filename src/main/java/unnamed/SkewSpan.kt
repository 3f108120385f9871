/*
 * Adds skew to the paint's existing horizontal skew for both measuring and drawing, so it stacks
 * with other skews. Negative values slant text to the right.
 */
package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

open class SkewSpan(private val skew: Float) : MetricAffectingSpan() {
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.textSkewX = skew + textPaint.textSkewX
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.textSkewX = skew + textPaint.textSkewX
    }
}
