/*
 * Wraps android.text.BoringLayout for single-line text. measure checks whether text can use a
 * BoringLayout and returns its metrics, or null if it cannot. create then builds the layout from
 * those metrics, so callers must measure first: create needs a non-null Metrics.
 */
package unnamed

import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

internal object BoringLayoutFactory {
    /**
     * Passing true turns on fallback line spacing for the check. Passing null makes the platform
     * allocate a new Metrics on every call.
     */
    @JvmStatic
    @ExposedApi
    fun measure(
        text: CharSequence
        , paint: TextPaint
        , textDir: TextDirectionHeuristic
    ): BoringLayout.Metrics? = BoringLayout.isBoring(text, paint, textDir, true, null)

    fun isFallbackLineSpacingEnabled(layout: BoringLayout): Boolean = layout.isFallbackLineSpacingEnabled

    @JvmStatic
    @ExposedApi
    fun create(
        text: CharSequence,
        paint: TextPaint,
        width: Int,
        alignment: Layout.Alignment,
        spacingMult: Float,
        spacingAdd: Float,
        metrics: BoringLayout.Metrics,
        includePad: Boolean,
        useFallbackLineSpacing: Boolean,
        ellipsize: TextUtils.TruncateAt?,
        ellipsizedWidth: Int
    ): BoringLayout = BoringLayoutCompat.create(
            text,
            paint,
            width,
            alignment,
            spacingMult,
            spacingAdd,
            metrics,
            includePad,
            ellipsize,
            ellipsizedWidth,
            useFallbackLineSpacing
        )
}
