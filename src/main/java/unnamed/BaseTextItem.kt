/*
 * Base class for text items that report a start and end range, reusing one two-slot IntArray for
 * every range.
 */
package unnamed

abstract class BaseTextItem : IntArrayProvider {
    protected lateinit var text: String

    private val buffer: IntArray = IntArray(BUFFER_SIZE)

    /**
     * Returns null for a negative or empty range. Otherwise it overwrites and returns the same
     * shared buffer, so callers must copy the values before calling again.
     */
    protected fun makeRange(start: Int, end: Int): IntArray? {
        if (start < 0 || end < 0 || start == end) {
            return null
        } else {
            buffer[START] = start
            buffer[END] = end
            return buffer
        }
    }

    open fun updateText(text: String) {
        this.text = text
    }

    companion object {
        private const val START = 0
        private const val END = 1
        private const val BUFFER_SIZE = 2
    }
}
