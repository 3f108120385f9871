package unnamed

/**
 * Packs the raw bits of two floats into one Long: the first in the high 32 bits, the second in the
 * low 32 bits.
 */
fun packFloats(val1: Float, val2: Float): cva {
    val v1 = java.lang.Float.floatToIntBits(val1).toLong()
    // The mask stops sign extension. Bits 0xBF800000 (-1f) would otherwise widen to
    // 0xFFFFFFFFBF800000 and overwrite the high half.
    val v2 = java.lang.Float.floatToIntBits(val2).toLong() and 0xffffffffL
    val combined = (v1 shl 32) or v2
    return cva(combined)
}
