/*
 * Builds paragraph intrinsics by passing the text, style, span and placeholder ranges, density and
 * font resolver unchanged to ParagraphIntrinsicsFactory.create.
 */
package unnamed

fun createParagraphIntrinsics(
    text: String,
    style: TextStyle,
    spanStyles: List<AnnotatedString.Range<SpanStyle>>,
    placeholders: List<AnnotatedString.Range<Placeholder>>,
    density: DensityConverter,
    fontFamilyResolver: CallableDescriptor.Resolver
): ParagraphIntrinsics {
    return ParagraphIntrinsicsFactory.create(text, style, spanStyles, placeholders, density, fontFamilyResolver)
}
