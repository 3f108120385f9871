package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import kotlin.math.ceil

/**
 * Class responsible to move text up or down relative to the baseline.
 *
 * @param ratio multiplier applied to the text ascent to calculate the shift of the text relative
 * to the baseline.
 */
open class BaselineShiftSpan(private val ratio: Float) : MetricAffectingSpan() {


    override fun updateDrawState(textPaint: TextPaint) {
        // Ascent is negative, so positive ratios shift text up; ascent -21 and ratio 0.5 give
        // ceil(-10.5) = -10. Adds to any existing shift.
        textPaint.baselineShift = textPaint.baselineShift + ceil(textPaint.ascent() * ratio).toInt()
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        // Same shift as drawing, so measured and drawn positions match.
        textPaint.baselineShift = textPaint.baselineShift + ceil(textPaint.ascent() * ratio).toInt()
    }
}
