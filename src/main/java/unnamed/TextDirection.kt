/*
 * Wraps an Int text-direction code in an inline value class. Its private constructor limits
 * instances to the five companion constants, codes 1 to 5.
 */
package unnamed

@kotlin.jvm.JvmInline
value class TextDirection private constructor(val value: Int) {
    /**
     * Any code outside 1 to 5 prints as Invalid.
     */
    override fun toString(): String {
        return when (value) {
            1 -> "Ltr"
            2 -> "Rtl"
            3 -> "Content"
            4 -> "ContentOrLtr"
            5 -> "ContentOrRtl"
            else -> "Invalid"
        }
    }

    companion object {
        /**
         * JvmStatic exposes each constant as a static getter for Java callers.
         */
        @kotlin.jvm.JvmStatic
        val Ltr: TextDirection = TextDirection(1)

        @kotlin.jvm.JvmStatic
        val Rtl: TextDirection = TextDirection(2)

        @kotlin.jvm.JvmStatic
        val Content: TextDirection = TextDirection(3)

        @kotlin.jvm.JvmStatic
        val ContentOrLtr: TextDirection = TextDirection(4)

        @kotlin.jvm.JvmStatic
        val ContentOrRtl: TextDirection = TextDirection(5)
    }
}
