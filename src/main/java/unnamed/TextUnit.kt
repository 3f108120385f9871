/*
 * Stores a text size in one Long. type uses bits 32 to 39 as an index into unitTypes, value
 * reinterprets the low 32 bits as float bits, and toString prints value with its unit suffix.
 */
package unnamed

@JvmInline
value class TextUnit(private val packedValue: Long) {

    // The unit type sits above bit 32, the float value in the low 32 bits
    val rawType: Long
        get() = packedValue and 0xFF00000000

    /**
     * Indexes 0, 1 and 2 map to Unspecified, Sp and Em, in unitTypes order.
     */
    val type: TextUnitType
        get() = unitTypes[(rawType ushr 32).toInt()]

    val value: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    override fun toString(): String = when (type) {
        TextUnitType.Unspecified -> "Unspecified"
        TextUnitType.Sp -> "$value.sp"
        TextUnitType.Em -> "$value.em"
        else -> "Invalid"
    }

    companion object {
        private val unitTypes = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)

        val Unspecified = pack(0, Float.NaN)
    }
}
