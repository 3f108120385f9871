/*
 * Packs two floats' raw bits into one Long: the first in the high 32 bits, the second in the low.
 */
package unnamed

object FloatUtils {
    /** Largest finite float value. */
    val maxValue: Float = Float.MAX_VALUE

    fun packFloats(val1: Float, val2: Float): PackedFloatPair {
        val v1 = val1.toBits().toLong()
        val v2 = val2.toBits().toLong()
        return PackedFloatPair(v1 shl 32 or (v2 and 0xFFFFFFFFL))
    }
}
