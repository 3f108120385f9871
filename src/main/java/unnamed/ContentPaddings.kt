/*
 * Holds shared rounded-corner shapes, built once on first use. Most round every corner by 4, 8,
 * 12, 16 or 28 dp. The private variants round only the top corners or only the end-side corners.
 */
package unnamed

object ContentPaddings {
    val largePadding = RoundedCornerShapes.uniform(DimensionDp.of(28f))
    /**
     * Rounds only the two top corners by 28 dp and leaves the bottom corners square.
     */
    private val largePaddingTop = RoundedCornerShapes.corners(
            topStart = DimensionDp.of(28f),
            topEnd = DimensionDp.of(28f),
            bottomEnd = DimensionDp.of(0f),
            bottomStart = DimensionDp.of(0f)
    )

    val tinyPadding = RoundedCornerShapes.uniform(DimensionDp.of(4f))

    private val tinyPaddingTop = RoundedCornerShapes.corners(
            topStart = DimensionDp.of(4f),
            topEnd = DimensionDp.of(4f),
            bottomEnd = DimensionDp.of(0f),
            bottomStart = DimensionDp.of(0f)
    )

    /**
     * Runs in declaration order with the property initializers. So createDefault is called after
     * the four shapes above are built and before bannerTopShape, and its result is discarded.
     */
    init {
        RoundedCornerShapes.createDefault()
    }

    val bannerTopShape = RoundedCornerShapes.uniform(
        DimensionDp.of(12f)
    )

    val mediumPadding = RoundedCornerShapes.uniform(DimensionDp.of(16f))
    /**
     * Rounds only topEnd and bottomEnd by 16 dp, so the start side stays square.
     */
    private val mediumPaddingPaymentMethod = RoundedCornerShapes.corners(
        topStart = DimensionDp.of(0f),
        topEnd = DimensionDp.of(16f),
        bottomEnd = DimensionDp.of(16f),
        bottomStart = DimensionDp.of(0f)
    )

    private val smallPadding: CornerShape = RoundedCornerShapes.corners(
        topStart = DimensionDp.of(16f),
        topEnd = DimensionDp.of(16f),
        bottomEnd = DimensionDp.of(0f),
        bottomStart = DimensionDp.of(0f)
    )

    val compactPadding: CornerShape = RoundedCornerShapes.uniform(DimensionDp.of(8f))
    private val shape = ShapeFactory.create()
}
