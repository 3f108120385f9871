/*
 * Builds BoringLayout instances and checks whether text qualifies as boring, meaning single-line
 * text that the platform can lay out cheaply.
 */
package unnamed

import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

internal object BoringLayoutFactory {
    @JvmStatic
    fun createBoringLayout(
        text: CharSequence,
        paint: TextPaint,
        width: Int,
        alignment: Layout.Alignment,
        spacingMult: Float,
        spacingAdd: Float,
        metrics: BoringLayout.Metrics,
        includePad: Boolean,
        ellipsize: TextUtils.TruncateAt?,
        ellipsizedWidth: Int
    ): BoringLayout = BoringLayout(
        text, paint, width, alignment, spacingMult, spacingAdd,
        metrics, includePad, ellipsize, ellipsizedWidth
    )

    /**
     * A null result means BoringLayout cannot be used: right-to-left text is rejected before
     * measuring, and isBoring itself returns null for text it cannot handle.
     */
    @JvmStatic
    fun getBoringLayoutMetrics(
        text: CharSequence,
        paint: TextPaint,
        textDir: TextDirectionHeuristic
    ): BoringLayout.Metrics? = if (!textDir.isRtl(text, 0, text.length)) {
        // Passing null metrics makes isBoring create a new Metrics object.
        BoringLayout.isBoring(text, paint, null)
    } else {
        null
    }
}
