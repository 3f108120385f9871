/*
 * Iterates over an IntArray, yielding primitive ints through IntIterator.
 */
package unnamed

import java.util.NoSuchElementException

private class IntArrayIterator(
    private val array: IntArray
) : IntIterator() {

    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextInt(): Int {
        return try {
            array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Reverses the increment so that every later call past the end fails at the same
            // index, not at a growing one.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
