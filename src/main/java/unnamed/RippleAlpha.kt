/*
 * Holds four ripple alpha values with value semantics. Two instances are equal when all four
 * alphas match, hashCode mixes the same four fields, and toString lists them.
 */
package unnamed

/**
 * Holds the alpha values to use with a ripple for each interaction state.
 */
class RippleAlpha(
    val draggedAlpha: Float,
    val focusedAlpha: Float,
    val hoveredAlpha: Float,
    val pressedAlpha: Float,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RippleAlpha) return false
        if (draggedAlpha != other.draggedAlpha) return false
        if (focusedAlpha != other.focusedAlpha) return false
        if (hoveredAlpha != other.hoveredAlpha) return false
        return pressedAlpha == other.pressedAlpha
    }

    override fun hashCode(): Int {
        var result = draggedAlpha.hashCode()
        // Each step multiplies by 31 before adding the next field, so field order affects the
        // hash.
        result = 31 * result + focusedAlpha.hashCode()
        result = 31 * result + hoveredAlpha.hashCode()
        result = 31 * result + pressedAlpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "RippleAlpha(draggedAlpha=$draggedAlpha, focusedAlpha=$focusedAlpha, " +
            "hoveredAlpha=$hoveredAlpha, pressedAlpha=$pressedAlpha)"
    }
}
