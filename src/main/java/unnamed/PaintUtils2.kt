/*
 * Maps integer cap and join codes to Android Paint constants, and sets a text paint's alpha from a
 * fraction between 0 and 1.
 */
package unnamed

import android.graphics.Paint
import android.text.TextPaint

fun Int.toCap(): Paint.Cap =
    this.capFromInt()
fun Int.toJoin(): Paint.Join = this.joinFromInt()
internal fun TextPaint.setTextAlpha(alpha: Float) {
    // A NaN alpha leaves the paint unchanged.
    if (!alpha.isNaN()) {
        // The value is clamped to 0..1 and then scaled, so 1.4 clamps to 1 and gives 255, and 0
        // gives 0.
        this.alpha = NumberMath.roundToInt(FloatMath.coerceIn(alpha, 0f, 1f) * 255)
    }
}

/**
 * Unknown codes fall back to BUTT here, just as unknown join codes fall back to MITER.
 */
private fun Int.capFromInt(): Paint.Cap = when {
    LineCap.sameCap(this, LineCap.butt) -> Paint.Cap.BUTT
    LineCap.sameCap(this, LineCap.round) -> Paint.Cap.ROUND
    LineCap.sameCap(this, LineCap.square) -> Paint.Cap.SQUARE
    else -> Paint.Cap.BUTT
}
private fun Int.joinFromInt(): Paint.Join = when {
    StrokeJoin.isSameValue(this, StrokeJoin.miter) -> Paint.Join.MITER
    StrokeJoin.isSameValue(this, StrokeJoin.round) -> Paint.Join.ROUND
    StrokeJoin.isSameValue(this, StrokeJoin.bevel) -> Paint.Join.BEVEL
    else -> Paint.Join.MITER
}
