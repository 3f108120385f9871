package unnamed

/**
 * A set of shapes, one for each size from extra small to extra large.
 */
public data class Shapes(
    public val extraSmall: ShapeStyle = DefaultShapes.shapeSmall,
    public val small: ShapeStyle = DefaultShapes.shapeMedium,
    public val medium: ShapeStyle = DefaultShapes.shapeLarge,
    public val large: ShapeStyle = DefaultShapes.shapeXLarge,
    public val extraLarge: ShapeStyle = DefaultShapes.shapeFull,
)
