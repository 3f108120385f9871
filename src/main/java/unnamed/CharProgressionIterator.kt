/*
 * Iterates chars from first to last in steps of step, either upward or downward, ending once it
 * returns last.
 */
package unnamed

internal class CharProgressionIterator(first: Char, last: Char, private val step: Int) : CharIterator() {
    private val end = last.code

    /**
     * An empty range, such as step 1 with first 'c' and last 'a', starts with hasNext false.
     */
    private var hasNext: Boolean = if (step > 0) first.code <= end else first.code >= end

    private var next = if (hasNext) first.code else end

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        // Iteration ends only when next equals end exactly, so last must be reachable from first
        // in whole steps. For 'a' to 'c' with step 1 it returns 97, 98 and 99, then stops.
        if (value == end) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
