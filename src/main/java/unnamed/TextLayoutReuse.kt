package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * Returns true if this [TextLayoutResult] can be reused for the supplied text layout inputs.
 * If there is a mismatch, we need to trigger a fresh layout.
 */
internal fun TextLayoutResult.canReuse(
    text: AnnotatedString,
    style: TextStyle,
    placeholders: List<AnnotatedString.Range<Placeholder>>,
    maxLines: Int,
    softWrap: Boolean,
    overflow: TextOverflow,
    density: DensityConverter,
    layoutDirection: LayoutDirection,
    fontFamilyResolver: FontFamily.Resolver,
    constraints: Constraints,
): Boolean {
    // A layout whose resolved fonts have gone stale is never reused, even when all other inputs
    // match.
    if (multiParagraph.intrinsics.hasStaleResolvedFonts) return false
    val layoutInput = layoutInput
    // minWidth must always match. Max width and height matter only when the text wraps or
    // ellipsizes. With softWrap off and Clip overflow, a layout made at maxWidth 200 is reused at
    // 300.
    return layoutInput.text == text &&
        layoutInput.style.hasSameLayoutAffectingAttributes(style) &&
        layoutInput.placeholders == placeholders &&
        layoutInput.maxLines == maxLines &&
        layoutInput.softWrap == softWrap &&
        layoutInput.overflow == overflow &&
        layoutInput.density == density &&
        layoutInput.layoutDirection == layoutDirection &&
        layoutInput.fontFamilyResolver == fontFamilyResolver &&
        constraints.minWidth == layoutInput.constraints.minWidth &&
        (
            !(softWrap || overflow == TextOverflow.Ellipsis) ||
                // wrapping or ellipsis depends on the maximum size as well
                (
                    constraints.maxWidth == layoutInput.constraints.maxWidth &&
                        constraints.maxHeight == layoutInput.constraints.maxHeight
                    )
            )
}
