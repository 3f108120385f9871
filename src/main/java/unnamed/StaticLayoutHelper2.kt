package unnamed

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

/**
 * Helper for StaticLayout construction. Performs validation of existing layouts and creation of
 * new layouts. Delegates to an implementation chosen by the platform version.
 */
object StaticLayoutHelper2 {
    /**
     * Chosen once when the object initializes, so every layout in the process comes from the same
     * implementation.
     */
    private val implementation: StaticLayoutFactory =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Used on API 23 (M) and newer.
            StaticLayoutFactoryImpl()
        } else {
            // Used below API 23; both implementations receive the same StaticLayoutParams, so each
            // has to handle every field.
            LegacyTextLayout()
        }

    /**
     * Creates a [StaticLayout] from the given parameters.
     *
     * @param text a specific Text being laid out
     * @param start the start bound of the string being laid out
     * @param end the end bound of the string being laid out
     * @param paint the paint style to lay out the text in
     * @param width the maximum width of text before soft-wrapping
     * @param textDir the text direction of the paragraph containing the specified range of text
     * @param alignment the alignment to perform on the text
     * @param maxLines the maximum number of lines to display
     * @param ellipsize the type of ellipsize behavior to apply
     * @param ellipsizedWidth the width of the region to ellipsize
     */
    fun createLayout(
        text: CharSequence,
        start: Int = 0,
        end: Int = text.length,
        paint: TextPaint,
        width: Int,
        textDir: TextDirectionHeuristic = TextLayoutDefaults.getDefaultTextDirection(),
        alignment: Layout.Alignment = TextLayoutDefaults.getDefaultAlignment(),
        maxLines: Int = Int.MAX_VALUE,
        ellipsize: TextUtils.TruncateAt? = null,
        ellipsizedWidth: Int = width,
        spacingMult: Float = 1.0f,
        spacingAdd: Float = 0.0f,
        breakStrategy: Int = Layout.BREAK_STRATEGY_SIMPLE,
        useLineSpacingFromFallbacks: Boolean = false,
        includePad: Boolean = true,
        hyphenationFrequency: Int = Layout.HYPHENATION_FREQUENCY_NONE,
        justificationMode: Int = Layout.JUSTIFICATION_MODE_NONE,
        indentStart: Int = 0,
        indentEnd: Int = 0,
        leftIndents: IntArray? = null,
        rightIndents: IntArray? = null
    ) = implementation.buildStaticLayout(StaticLayoutParams(
        text,
        start,
        end,
        paint,
        width,
        textDir,
        alignment,
        maxLines,
        ellipsize,
        ellipsizedWidth,
        spacingMult,
        spacingAdd,
        breakStrategy,
        useLineSpacingFromFallbacks,
        includePad,
        hyphenationFrequency,
        justificationMode,
        indentStart,
        indentEnd,
        leftIndents,
        rightIndents
    ))

    /**
     * Forwards the layout and allowFallback unchanged to the chosen implementation. Layouts from
     * createLayout default to the whole text, Int.MAX_VALUE lines and an ellipsized width equal to
     * width.
     */
    fun validateLayout(layout: StaticLayout, allowFallback: Boolean) =
        implementation.checkFallbackRequired(layout, allowFallback)
}
