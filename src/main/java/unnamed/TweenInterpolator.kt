package unnamed

/**
 * This is how you tween between two colorfilters.
 */
object TweenInterpolator {
    /**
     * Color, offset and alpha are each interpolated independently by the same fraction.
     */
    fun interpolate(start: ColorFilter, stop: ColorFilter, fraction: Float): ColorFilter {
        return ColorFilter(
          lerpColor(start.color, stop.color, fraction),
          start.offset.lerp(stop.offset, fraction),
          lerpFloat(start.alpha, stop.alpha, fraction))
    }
}
