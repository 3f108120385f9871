package unnamed

/**
 * An immutable 2D floating-point offset in dp.
 */
@JvmInline
value class DpOffset(val packedValue: Long) {
    /**
     * Returns the horizontal component of this [DpOffset] in dp units.
     */
    val x: Float
        get() {
            // Reading a component of Unspecified throws IllegalStateException.
            check(packedValue != Unspecified.packedValue) {
                "DpOffset is unspecified"
            }
            // The high 32 bits hold the float bits of x.
            return DimensionDp.dp(Float.fromBits((packedValue shr 32).toInt()))
        }

    /**
     * Returns the vertical component of this [DpOffset] in dp units.
     */
    val y: Float
        get() {
            check(packedValue != Unspecified.packedValue) {
                "DpOffset is unspecified"
            }
            // The mask keeps the low 32 bits, which hold the float bits of y.
            return DimensionDp.dp(Float.fromBits((packedValue and 0xffffffffL).toInt()))
        }

    /**
     * Returns a human-readable string representation of this [DpOffset].
     */
    override fun toString(): String = if (packedValue == Unspecified.packedValue) {
        "DpOffset.Unspecified"
    } else {
        "(${DimensionDp.formatToString(x)}, ${DimensionDp.formatToString(y)})"
    }

    /**
     * Matched by exact packed bits, so only this packing counts as unspecified; toString checks it
     * first and never throws.
     */
    companion object {
        /**
         * A [DpOffset] whose components are both [DimensionDp.Unspecified].
         */
        val Unspecified = DpOffset(packFloats(DimensionDp.Unspecified, DimensionDp.Unspecified))
    }
}
