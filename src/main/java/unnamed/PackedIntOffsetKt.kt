package unnamed

// x goes into the high 32 bits, y into the low 32 bits
fun packIntOffset(x: Int, y: Int): Long =
    IntOffset.create((y.toLong() and 0xffffffffL) or (x.toLong() shl 32))

/**
 * Integer division truncates toward zero, so (5, -3) becomes (2, -1).
 */
fun Long.IntOffset_half(): Long {
    return IntPoint.of(IntOffset.getX(this) / 2, IntOffset.getY(this) / 2)
}

fun Long.IntOffset_toSize(): Long {
    return IntSize.create(IntOffset.getX(this), IntOffset.getY(this))
}
