/*
 * Wraps an Int in an inline value class with three named constants, 0 to 2.
 */
package unnamed

/**
 * Line endings for stroke ends.
 *
 */
@JvmInline
value class LineCap internal constructor(private val value: Int) {
    override fun toString(): String {
        return if (this == Butt) {
            "Butt"
        } else {
            // Any other wrapped value prints Unknown.
            if (this == Round) "Round" else if (this == Square) "Square" else "Unknown"
        }
    }

    companion object {
        val Butt: LineCap = LineCap(0)

        val Round: LineCap = LineCap(1)

        val Square: LineCap = LineCap(2)
    }
}
