/*
 * Measures text in a given style, by default one line of ten H characters, by laying out a
 * Paragraph and packing its width and height.
 */
package unnamed

val sampleText = "H".repeat(10)

fun computeSize(
    style: TextStyle,
    density: DensityConverter,
    fontFamilyResolver: FontFamily.Resolver,
    text: String = sampleText,
    maxLines: Int = 1
): IntDimension2D {
    val paragraph = Paragraph(
        text = text,
        style = style,
        constraints = Constraints(),
        density = density,
        fontFamilyResolver = fontFamilyResolver,
        emptyList(),
        maxLines = maxLines,
        ellipsis = false
    )

    // Both values are rounded up, so 12.3 becomes 13.
    return packIntOffset(
        paragraph.maxIntrinsicWidth.ceilToInt(),
        paragraph.height.ceilToInt()
    )
}
