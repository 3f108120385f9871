/*
 * Holds the inputs that text layout depends on: text, style, placeholders, line limit, wrapping,
 * overflow, density, direction, font resolver and constraints. The public constructor sets the
 * private fontResolverCache to null, and that field is left out of equals, hashCode and toString,
 * so two inputs differing only in it compare equal.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class TextLayoutInput private constructor(
    val text: AnnotatedText,
    val style: TextStyleSpec,
    val placeholders: List<AnnotatedText.Range<PlaceholderSpec>>,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: TextOverflowMode,
    val density: DensityConverter,
    val layoutDirection: LayoutDirection,
    private var fontResolverCache: FontSpec.Loader?,
    val fontFamilyResolver: FontFamilySpec.Resolver,
    val constraints: LayoutConstraints
) {
    /**
     * Constructor for callers; it passes null as the font loader cache, which only the primary
     * constructor can set.
     */
    constructor(
        text: AnnotatedText,
        style: TextStyleSpec,
        placeholders: List<AnnotatedText.Range<PlaceholderSpec>>,
        maxLines: Int,
        softWrap: Boolean,
        overflow: TextOverflowMode,
        density: DensityConverter,
        layoutDirection: LayoutDirection,
        fontFamilyResolver: FontFamilySpec.Resolver,
        constraints: LayoutConstraints
    ) : this(
        text, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection, null,
        fontFamilyResolver, constraints
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other type, including null, is unequal.
        if (other !is TextLayoutInput) return false
        if (text != other.text) return false
        if (style != other.style) return false
        if (placeholders != other.placeholders) return false
        if (maxLines != other.maxLines) return false
        if (softWrap != other.softWrap) return false
        if (overflow != other.overflow) return false
        if (density != other.density) return false
        if (layoutDirection != other.layoutDirection) return false
        if (fontFamilyResolver != other.fontFamilyResolver) return false
        if (constraints != other.constraints) return false
        return true
    }

    /**
     * A 31-multiplier fold over the same ten properties that equals compares, so equal inputs hash
     * equally; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = result * 31 + style.hashCode()
        result = result * 31 + placeholders.hashCode()
        // maxLines is added as its own Int value rather than through hashCode.
        result = result * 31 + maxLines
        result = result * 31 + softWrap.hashCode()
        result = result * 31 + overflow.hashCode()
        result = result * 31 + density.hashCode()
        result = result * 31 + layoutDirection.hashCode()
        result = result * 31 + fontFamilyResolver.hashCode()
        result = result * 31 + constraints.hashCode()
        return result
    }

    override fun toString(): String =
        "TextLayoutInput(text=$text, style=$style, placeholders=$placeholders, maxLines=$maxLines, softWrap=" +
            "$softWrap, overflow=$overflow, density=$density, layoutDirection=$layoutDirection, fontFamilyResolver=" +
            "$fontFamilyResolver, constraints=$constraints)"
}
