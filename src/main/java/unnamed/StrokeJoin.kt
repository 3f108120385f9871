/*
 * Wraps an Int to name three stroke join styles without boxing, and prints their names.
 */
package unnamed

@JvmInline
value class StrokeJoin(private val value: Int) {
    companion object {
        val Miter = StrokeJoin(0)
        val Round = StrokeJoin(1)
        val Bevel = StrokeJoin(2)
    }

    override fun toString(): String {
        // Matches by wrapped value, so any Int other than 0, 1 or 2 prints "Unknown".
        return when (this) {
            Miter -> "Miter"
            Round -> "Round"
            Bevel -> "Bevel"
            else -> "Unknown"
        }
    }
}
