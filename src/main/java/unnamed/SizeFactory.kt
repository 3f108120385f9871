/*
 * Builds a SizeModifier from a float width and a height wrapped in SpaceValue.
 */
package unnamed

fun createSize(
    width: Float,
    height: Long
): SizeModifier {
    return SizeModifier(
        width,
        SpaceValue(height)
    )
}
