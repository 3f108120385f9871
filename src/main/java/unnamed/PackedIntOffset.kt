/*
 * Wraps a Long holding two Int coordinates; companion functions read, rebuild and print raw packed
 * values without the wrapper.
 */
package unnamed

@kotlin.jvm.JvmInline
value class PackedIntOffset internal constructor(private val packedValue: Long) {
    override fun toString(): String = toStringImpl(packedValue)

    companion object {
        private val ZERO = PackedIntOffsets.pack(x = 0, y = 0)
        val zero: Long get() = ZERO

        fun getX(l: Long): Int {
            return xOf(l)
        }

        fun getY(l: Long): Int {
            return yOf(l)
        }

        // The defaults keep the current x and y, so copy(l, y = 5) changes only y.
        fun copy(l: Long, x: Int = xOf(l), y: Int = yOf(l)): Long {
            return PackedIntOffsets.pack(x, y)
        }

        fun toStringImpl(l: Long): String {
            val x = xOf(l)
            val y = yOf(l)
            return "($x, $y)"
        }

        // x is stored in the high 32 bits, y in the low 32 bits
        fun xOf(l: Long): Int = (l shr 32).toInt()

        // toInt reads the low word as signed, so 0xFFFFFFFF gives -1.
        fun yOf(l: Long): Int = (l and 0xffffffffL).toInt()
    }
}
