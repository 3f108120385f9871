/*
 * Builds a StaticLayout from a StaticLayoutParams bundle and decides whether a fallback layout is
 * required. buildStaticLayout sets the options common to all levels, then adds newer options only
 * on the API levels checked below.
 */
package unnamed

import android.os.Build
import android.text.StaticLayout

/**
 * [StaticLayoutFactory] implementation.
 */
internal class StaticLayoutFactoryImpl : StaticLayoutFactory {

    override fun buildStaticLayout(params: StaticLayoutParams): StaticLayout {
        val builder = StaticLayout.Builder
            .obtain(params.text, params.start, params.end, params.paint, params.width)
            .setTextDirection(params.textDirection)
            .setAlignment(params.alignment)
            .setMaxLines(params.maxLines)
            .setEllipsize(params.ellipsize)
            .setEllipsizedWidth(params.ellipsizedWidth)
            .setLineSpacing(params.lineSpacingAdd, params.lineSpacingMultiplier)
            .setIncludePad(params.includePad)
            .setBreakStrategy(params.breakStrategy)
            .setHyphenationFrequency(params.hyphenationFrequency)
            .setIndents(params.leftIndents, params.rightIndents)

        // Justification applies from API 26, fallback line spacing from 28 and line-break style
        // from 33; on older levels those params are ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StaticLayoutJustification.setJustification(builder, params.justification)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            StaticLayoutCompat.setLineSpacingFromFallbacks(builder, params.useLineSpacingFromFallbacks)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            StaticLayoutHelper.applyLineBreak(builder, params.lineBreakStyle, params.lineBreakWordStyle)
        }

        return builder.build()
    }

    /**
     * With hasFallbackLayoutSupport, the answer comes from the layout itself and the passed flag
     * is ignored. Otherwise the result is false below API 28, and from 28 the passed flag is
     * returned unchanged.
     */
    override fun checkFallbackRequired(layout: StaticLayout, fallbackRequired: Boolean): Boolean {
        var fallbackReq = fallbackRequired
        if (VersionUtils.hasFallbackLayoutSupport()) {
            fallbackReq = StaticLayoutHelper.checkFallbackRequired(layout)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            fallbackReq = false
        }
        return fallbackReq
    }
}
