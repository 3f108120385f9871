/*
 * Interpolates a TextGeometricTransform by applying the float lerp separately to scaleX and skewX
 * with the same fraction.
 */
@file:JvmName("PointInterpolator")

package unnamed

fun lerp(
    start: TextGeometricTransform,
    stop: TextGeometricTransform,
    fraction: Float
): TextGeometricTransform =
    TextGeometricTransform(
        scaleX = lerp(start.scaleX, stop.scaleX, fraction),
        skewX = lerp(start.skewX, stop.skewX, fraction)
    )
