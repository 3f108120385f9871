/*
 * Holds a horizontal scale and skew as a value. Equality and hashCode use only these two floats,
 * and Identity equals a default-constructed instance.
 */
package unnamed

class TextGeometricTransform(
    val scaleX: Float = 1f,
    val skewX: Float = 0f,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextGeometricTransform) return false

        if (scaleX != other.scaleX) return false
        if (skewX != other.skewX) return false

        return true
    }

    public override fun hashCode(): Int {
        // Multiplies scaleX's hash by 31 before adding skewX's hash, so swapped values generally
        // hash differently.
        var result = scaleX.hashCode()
        result = 31 * result + skewX.hashCode()
        return result
    }

    public override fun toString(): String {
        return "TextGeometricTransform(scaleX=$scaleX, skewX=$skewX)"
    }

    companion object {
        val Identity = TextGeometricTransform(scaleX = 1f, skewX = 0f)
    }
}
