/*
 * Gives ContentPaddings values shape-size names; shapeLarge takes smallPadding and shapeXLarge
 * takes compactPadding.
 */
package unnamed

object ShapeDefaults {
    val shapeSmall = ContentPaddings.tinyPadding

    val shapeMedium = ContentPaddings.mediumPadding

    val shapeLarge = ContentPaddings.smallPadding

    val shapeXLarge = ContentPaddings.compactPadding

    val shapeFull = ContentPaddings.largePadding
}
