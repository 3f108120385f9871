/*
 * Holds paragraph-level text styling in which every property except line height is nullable and
 * null means unset; an unspecified line height means unset in the same way. merge overlays another
 * style onto this one field by field, copy rebuilds the style with up to four fields replaced, and
 * equals and hashCode cover all eight fields. Construction rejects a specified negative line
 * height.
 */
package unnamed

class ParagraphStyle(
    val textAlign: TextAlign?,
    val textDirection: TextDirection?,
    lineHeight: TextUnit,
    textIndent: fpa?,
    platformStyle: fs7?,
    lineHeightStyle: ou5?,
    lineBreak: iu5?,
    hyphens: x54?
) {

    val lineHeight: TextUnit = lineHeight

    val textIndent: fpa? = textIndent

    val platformStyle: fs7? = platformStyle
    
    val lineHeightStyle: ou5? = lineHeightStyle
    val lineBreak: iu5? = lineBreak
    val hyphens: x54? = hyphens

    init {
        // An unspecified line height is allowed; a specified one must not be negative
        if (lineHeight != TextUnit.Unspecified) {
            check(lineHeight.value >= 0f) { "lineHeight can't be negative (${lineHeight.value})" }
        }
    }

    /**
     * Only the first four fields can be replaced; the other four carry over unchanged, and the
     * rebuilt style runs the line-height check again.
     */
    fun copy(
        textAlign: TextAlign? = this.textAlign,
        textDirection: TextDirection? = this.textDirection,
        lineHeight: TextUnit = this.lineHeight,
        textIndent: fpa? = this.textIndent
    ): ParagraphStyle {
        return ParagraphStyle(
            textAlign = textAlign,
            textDirection = textDirection,
            lineHeight = lineHeight,
            textIndent = textIndent,
            platformStyle = platformStyle,
            lineHeightStyle = lineHeightStyle,
            lineBreak = lineBreak,
            hyphens = hyphens
        )
    }

    /**
     * A missing current style yields the other one, and a missing other yields the current one;
     * when both are present the result comes from current.c(other).
     */
    private fun mergePlatformStyle(other: fs7?): fs7? {
        val current = platformStyle ?: return other
        return if (other == null) {
            current
        } else {
            current.c(other)
        }
    }

    /**
     * Set properties of other win and unset ones fall back to this style: merging other with null
     * textAlign and a 20 sp line height into this with Center and 14 sp gives Center and 20 sp. A
     * null other returns this same instance.
     */
    fun merge(other: ParagraphStyle?): ParagraphStyle {
        if (other == null) return this
        return ParagraphStyle(
            textAlign = other.textAlign ?: textAlign,
            textDirection = other.textDirection ?: textDirection,
            lineHeight = if (other.lineHeight.isUnspecified) {
                lineHeight
            } else {
                other.lineHeight
            },
            textIndent = other.textIndent ?: textIndent,
            platformStyle = mergePlatformStyle(other.platformStyle),
            lineHeightStyle = other.lineHeightStyle ?: lineHeightStyle,
            lineBreak = other.lineBreak ?: lineBreak,
            hyphens = other.hyphens ?: hyphens
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParagraphStyle) return false
        if (textAlign != other.textAlign) return false
        if (textDirection != other.textDirection) return false
        if (lineHeight != other.lineHeight) return false
        if (textIndent != other.textIndent) return false
        if (platformStyle != other.platformStyle) return false
        if (lineHeightStyle != other.lineHeightStyle) return false
        if (lineBreak != other.lineBreak) return false
        if (hyphens != other.hyphens) return false
        return true
    }

    /**
     * Chains with the usual multiplier of 31, counts null fields as zero and matches equals field
     * for field.
     */
    override fun hashCode(): Int {
        var result = textAlign?.hashCode() ?: 0
        result = 31 * result + (textDirection?.hashCode() ?: 0)
        result = 31 * result + lineHeight.hashCode()
        result = 31 * result + (textIndent?.hashCode() ?: 0)
        result = 31 * result + (platformStyle?.hashCode() ?: 0)
        result = 31 * result + (lineHeightStyle?.hashCode() ?: 0)
        result = 31 * result + (lineBreak?.hashCode() ?: 0)
        result = 31 * result + (hyphens?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ParagraphStyle(" +
            "textAlign=$textAlign, " +
            "textDirection=$textDirection, " +
            "lineHeight=$lineHeight, " +
            "textIndent=$textIndent, " +
            "platformStyle=$platformStyle, " +
            "lineHeightStyle=$lineHeightStyle, " +
            "lineBreak=$lineBreak, " +
            "hyphens=$hyphens" +
            ")"
    }

    /**
     * Leaves platform style and line-height style null and forwards to the six-argument
     * constructor.
     */
    constructor(
        textAlign: TextAlign?,
        textDirection: TextDirection?,
        lineHeight: TextUnit,
        textIndent: fpa?
    ) : this(textAlign, textDirection, lineHeight, textIndent, null, null)

    /**
     * Leaves line break and hyphens null and forwards to the primary constructor, so the
     * line-height check still runs.
     */
    constructor(
        textAlign: TextAlign?,
        textDirection: TextDirection?,
        lineHeight: TextUnit,
        textIndent: fpa?,
        platformStyle: fs7?,
        lineHeightStyle: ou5?
    ) : this(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, null, null)
}
