/*
 * Packs two Float values into one Long through Offset, and offers checks and linear interpolation
 * on such packed pairs without unpacking them into objects.
 */
package unnamed

// Packs x into the high 32 bits and y into the low 32 bits of a single Long.
inline fun packFloats(
    x: Float,
    y: Float,
): Long =
    Offset.fromPacked(
        x.toBits().toLong().shl(32) or y.toBits().toLong().and(0xffffffffL),
    )

/**
 * False if either coordinate is NaN or infinite; x is checked first, and y is read only when x
 * passes.
 */
val Long.isFinite: Boolean
    inline get() {
        val x: Float = Offset.getX(this)
        if (x.isInfinite() || x.isNaN()) {
            return false
        }
        val y: Float = Offset.getY(this)
        if (y.isInfinite() || y.isNaN()) {
            return false
        }
        return true
    }

inline val Long.isNotUnspecified: Boolean
    get() = this != Offset.Companion.getUnspecified()

/**
 * Interpolates x and y separately with the same fraction, then repacks them.
 */
inline fun lerpPacked(
    start: Long,
    stop: Long,
    fraction: Float,
): Long =
    packFloats(
        x = FloatMath.lerp(Offset.getX(start), Offset.getX(stop), fraction),
        y = FloatMath.lerp(Offset.getY(start), Offset.getY(stop), fraction),
    )
