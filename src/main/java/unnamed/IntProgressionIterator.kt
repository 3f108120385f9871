/*
 * Iterates ints from first toward end by step, treating end as the last value and throwing once it
 * has been returned.
 */
package unnamed

import java.util.NoSuchElementException

class IntProgressionIterator(first: Int, private val end: Int, private val step: Int) : IntIterator() {
    private var hasRemaining = if (step > 0) first <= end else first >= end
    private var next = if (hasRemaining) first else end

    override fun hasNext(): Boolean = hasRemaining

    override fun nextInt(): Int {
        val value = next
        // Reaching end switches iteration off; for example first 1, end 5, step 2 yields 1, 3 and
        // 5, and the next call throws.
        if (value == end) {
            if (!hasRemaining) throw NoSuchElementException()
            hasRemaining = false
        }
        else {
            next = value + step
        }
        return value
    }
}
