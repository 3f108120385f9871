/*
 * Packs two floats into one Long, with first's IEEE bits in the high 32 and second's in the low
 * 32. toUInt keeps a negative second from filling the high half, so 1f and -1f give
 * 0x3F800000BF800000 before PackedLong.wrap.
 */
package unnamed

fun packFloats(first: Float, second: Float): Long {
    return PackedLong.wrap(
        (first.toBits().toLong() shl Int.SIZE_BITS) or second.toBits().toUInt().toLong()
    )
}
