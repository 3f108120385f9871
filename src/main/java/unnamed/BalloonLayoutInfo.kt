/*
 * Float x and y position with integer width and height.
 */
package unnamed

internal data class BalloonLayoutInfo(
    val x: Float,
    val y: Float,
    val width: Int,
    val height: Int
)
