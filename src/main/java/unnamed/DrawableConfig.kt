/*
 * Holds drawable ids for each side, resource ids for padding, tint and size, and a rotation in
 * degrees. Every field but rotationDegree defaults to null, and rotationDegree defaults to 0.
 */
package unnamed

/**
 * Data class to configure drawables and compound drawable properties.
 */
data class DrawableConfig(
    val drawableLeft: Int? = null,
    val drawableRight: Int? = null,
    val drawableBottom: Int? = null,
    val drawableTop: Int? = null,
    val compoundDrawablePaddingRes: Int? = null,
    val tintColorRes: Int? = null,
    val widthRes: Int? = null,
    val heightRes: Int? = null,
    val squareSizeRes: Int? = null,
    val rotationDegree: Int = 0
) {
    /**
     * Replaces the generated data-class toString and lists all ten properties in the order they
     * are declared.
     */
    override fun toString(): String =
        "DrawableSimpleTextView(drawableLeft=$drawableLeft, drawableRight=$drawableRight, " +
            "drawableBottom=$drawableBottom, drawableTop=$drawableTop, " +
            "compoundDrawablePaddingRes=$compoundDrawablePaddingRes, tintColorRes=$tintColorRes, " +
            "widthRes=$widthRes, heightRes=$heightRes, squareSizeRes=$squareSizeRes, " +
            "rotationDegree=$rotationDegree)"
}
