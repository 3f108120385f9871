package unnamed

/**
 * A stack of ints backed by an [IntArray], so values are not boxed.
 */
internal class IntStack {
    private var size = 0
    private var elements = IntArray(10)

    /**
     * Clear the stack
     */
    fun clear() {
        // Only the count is reset; the backing array keeps its capacity, so later pushes don't
        // reallocate.
        size = 0
    }

    /**
     * The number of items in the stack
     */
    fun size() = size

    /**
     * Return the index of [element] on the stack or -1 if [element] is not on the stack.
     */
    fun indexOf(element: Int): Int {
        // Scans from the bottom, so with duplicates the deepest occurrence's index is returned.
        for (i in 0 until size)
            if (elements[i] == element)
                return i
        return -1
    }

    /**
     * Is true if there are no ints on the stack
     */
    val isEmpty: Boolean get() = size == 0

    /**
     * Return the int at th top of the stack.
     */
    fun peek(): Int = elements[size - 1]

    /**
     * Return the int at [index].
     */
    fun elementAt(index: Int) = elements[index]

    /**
     * Return the element at the top of the stack or [default] if empty.
     */
    fun peekOrDefault(default: Int): Int = if (size > 0) peek() else default

    /**
     * Remove the int at the top of the stock returning its value.
     */
    fun pop(): Int = elements[--size]

    /**
     * Push an [element] on the stack.
     */
    fun push(element: Int) {
        if (size >= elements.size)
            // Capacity doubles when full: 10, then 20, 40, and so on.
            elements = elements.copyOf(elements.size * 2)
        elements[size] = element
        size++
    }
}
