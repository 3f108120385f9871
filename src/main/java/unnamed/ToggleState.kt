/*
 * Provides two Int flag constants, 0 and 1, plus an equality helper for comparing them.
 */
package unnamed

class ToggleState {
    companion object {
        private val FIRST = 0.toFlag()
        private val SECOND = 1.toFlag()

        fun getFirst(): Int = FIRST
        fun getSecond(): Int = SECOND

        fun Int.toFlag(): Int = this

        fun Int.isSame(other: Int): Boolean = this == other
    }
}
