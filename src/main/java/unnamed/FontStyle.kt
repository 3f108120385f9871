/*
 * Wraps an Int behind a private constructor, so only Normal (0) and Italic (1) exist, and toString
 * prints "Invalid" for any other value.
 */
package unnamed

@JvmInline
value class FontStyle private constructor(@Suppress("unused") private val value: Int) {
    override fun toString(): String {
        return when (this) {
            Normal -> "Normal"
            Italic -> "Italic"
            else -> "Invalid"
        }
    }

    companion object {
        /**
         * Normal font style
         */
        val Normal = FontStyle(0)

        /**
         * Italic font style
         */
        val Italic = FontStyle(1)
    }
}
