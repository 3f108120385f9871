/*
 * Value type holding density and fontScale: two instances are equal only when both floats compare
 * equal, and hashCode combines the same two fields with a 31 multiplier.
 */
package unnamed

internal class DensityImpl(
    override val density: Float,
    override val fontScale: Float
) : DensityConverter
{

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityImpl) return false
        if (density != other.density) return false
        if (fontScale != other.fontScale) return false
        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + fontScale.hashCode()
        return result
    }

    override fun toString() = "DensityImpl(density=$density, fontScale=$fontScale)"
}
