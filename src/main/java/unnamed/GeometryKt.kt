/*
 * Packs, unpacks and centers two-float sizes held as a single Long.
 */
package unnamed

/**
 * The first value's bits go in the high 32 bits. The mask stops a negative second value's sign
 * extension from overwriting them.
 */
fun packFloats(val1: Float, val2: Float): Long = pack((val1.toBits().toLong() shl 32) or (val2.toBits().toLong() and 0xFFFFFFFFL))

fun centerOf(size: Long): Long = offsetOf(width(size) / 2f, height(size) / 2f)

fun toRect(size: Long): Rect = rectOf(OffsetValue.zero, size)
