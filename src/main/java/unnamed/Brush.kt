/*
 * Defines an abstract paint source that subclasses draw into a DrawScope at a packed size with an
 * alpha, plus companion factories that build linear gradient shaders.
 */
package unnamed

public sealed abstract class Brush {
    protected constructor() : super() {
        SizeValue.unspecified
    }

    public abstract fun draw(size: Long, p: DrawScope, alpha: Float): Unit

    public companion object {
        /**
         * Packs start and end as x positions with y fixed at 0, so the gradient runs along the x
         * axis; with the defaults it spans x 0 to positive infinity.
         */
        public fun createLinearGradient(
            colors: List<ColorValue>,
            start: Float = 0.0f,
            end: Float = Float.POSITIVE_INFINITY,
            tileMode: Int = TileModeKind.getDefaultTileMode()
        ): Brush = Companion.createLinearGradientOffsets(
            colors,
            packFloats(x = start, y = 0.0f),
            packFloats(x = end, y = 0.0f),
            tileMode
        )

        /**
         * Both endpoints arrive already packed as Long offsets and go to LinearGradientShader with
         * the colors and tile mode.
         */
        public fun createLinearGradientOffsets(
            colors: List<ColorValue>,
            start: Long = PackedOffset.zero,
            end: Long = PackedOffset.infinite,
            tileMode: Int = TileModeKind.getDefaultTileMode()
        ): Brush = LinearGradientShader(colors, null, start, end, tileMode)
    }
}
