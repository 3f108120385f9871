/*
 * Stores two floats in one Long, with x in the high 32 bits and y in the low 32 bits. Each is read
 * back by reinterpreting its bits as a Float.
 */
package unnamed

@JvmInline
value class TransformOrigin private constructor(val packedValue: Long) {
    val x: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    val y: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    override fun toString(): String = "TransformOrigin(packedValue=$packedValue)"

    companion object Default {
        /**
         * Transform origin at the center, (0.5, 0.5).
         */
        val Center = TransformOrigin(PackedFloats.packFloats(0.5f, 0.5f))
    }
}
