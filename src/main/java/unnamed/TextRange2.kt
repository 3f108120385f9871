/*
 * Packs a text range into one Long, with start in the high 32 bits and end in the low 32 bits; min
 * and max order them so a reversed range measures like a forward one.
 */
package unnamed

@kotlin.jvm.JvmInline
internal value class TextRange2(private val packedValue: Long) {
    val start: Int
        get() = (packedValue shr 32).toInt()

    val end: Int
        get() = (packedValue and 0xFFFFFFFFL).toInt()

    val min: Int
        get() = if (start > end) end else start

    val max: Int
        get() = if (start > end) start else end

    val collapsed: Boolean
        get() = start == end

    val reversed: Boolean
        get() = start > end

    val length: Int
        get() = max - min

    /**
     * Touching ranges do not intersect: (0,3) and (3,6) give 3 < 3, which is false.
     */
    fun intersects(other: TextRange2): Boolean = min < other.max && other.min < max

    operator fun contains(other: TextRange2): Boolean = min <= other.min && other.max <= max

    /**
     * The end is excluded: (2,5) holds 4 but not 5.
     */
    operator fun contains(offset: Int): Boolean = min <= offset && offset < max

    override fun toString(): String = "TextRange($start, $end)"

    companion object Companion {
        val Zero: TextRange2 = TextRanges.fromIndex(0)
    }
}
