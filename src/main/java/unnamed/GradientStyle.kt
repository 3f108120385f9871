/*
 * Describes a named gradient by its colour stops, brushes, offsets, centre, radii, padding and
 * stroke settings, and gives a plain class value equality. equals and hashCode read the same
 * fourteen properties, so two styles that compare equal also hash the same, which keeps them
 * usable as map keys and set members.
 */
package unnamed

class GradientStyle(
    val name: String,
    val stops: List<GradientStop>,
    val tileMode: TileMode,
    val startColor: Brush?,
    val startOffset: Float,
    val endColor: Brush?,
    val endOffset: Float,
    val centerX: Float,
    val blendMode: LineCap,
    val filterMode: StrokeJoin,
    val radiusX: Float,
    val radiusY: Float,
    val centerY: Float,
    val padding: Float
) : StyleBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes, rather than using an is check, means an instance of a
        // subclass never equals a GradientStyle, so equals stays symmetric.
        if (other == null || this::class != other::class) return false

        other as GradientStyle

        if (name != other.name) return false
        if (startColor != other.startColor) return false
        if (startOffset != other.startOffset) return false
        if (endColor != other.endColor) return false
        if (endOffset != other.endOffset) return false
        if (centerX != other.centerX) return false
        if (blendMode != other.blendMode) return false
        if (filterMode != other.filterMode) return false
        if (radiusX != other.radiusX) return false
        if (radiusY != other.radiusY) return false
        if (centerY != other.centerY) return false
        if (padding != other.padding) return false
        if (tileMode != other.tileMode) return false

        // List equality checks element by element in order, so the same stops in a different order
        // make two styles unequal.
        return stops == other.stops
    }

    override fun hashCode(): Int {
        val base: Int = name.hashCode()
        // Each step multiplies the running value by 31 and adds the next field's hash, so the
        // order of fields changes the result. For example, a name hash of 1 and a stops hash of 2
        // give 31*1+2 = 33. Int overflow wraps without error.
        val afterStops = ((31 * base) + stops.hashCode())
        // A null brush adds 0, so a null startColor and a brush whose hash is 0 contribute the
        // same amount.
        val afterStart = ((31 * afterStops) + (startColor?.hashCode() ?: 0))
        val afterStartOffset = ((31 * afterStart) + startOffset.hashCode())
        val afterEnd = ((31 * afterStartOffset) + (endColor?.hashCode() ?: 0))
        val afterEndOffset = ((31 * afterEnd) + endOffset.hashCode())
        val afterCenterX = ((31 * afterEndOffset) + centerX.hashCode())
        val afterBlend = ((31 * afterCenterX) + blendMode.hashCode())
        val afterFilter = ((31 * afterBlend) + filterMode.hashCode())
        val afterRadiusX = ((31 * afterFilter) + radiusX.hashCode())
        val afterRadiusY = ((31 * afterRadiusX) + radiusY.hashCode())
        val afterCenterY = ((31 * afterRadiusY) + centerY.hashCode())
        val afterPadding = ((31 * afterCenterY) + padding.hashCode())
        // tileMode is the last field added. A property added to the class must go into both this
        // chain and equals, or equal styles could hash differently.
        val result = ((31 * afterPadding) + tileMode.hashCode())
        return result
    }
}
