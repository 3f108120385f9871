/*
 * A scale strategy bound to one configured factor and compared by that factor's value.
 */
package unnamed

class FixedScale(private val scale: Float) :
    ScaleStrategy {

    override fun computeScale(originalWidth: Long, originalHeight: Long): Long {
        // Both arguments to scaleFactor are the same factor, so the width and height passed in
        // never affect the result.
        return scaleFactor(scale, scale)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FixedScale) {
            return false
        }
        if (scale != other.scale) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = scale.toBits()

    override fun toString(): String = "FixedScale(value=$scale)"
}
