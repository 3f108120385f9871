/*
 * A first-in-first-out queue on a circular array that starts at 16 slots and only ever doubles, so
 * its length is always a power of two and indices wrap by masking with size minus one.
 */
package unnamed

open class ArrayQueue<T : Any> {
    private var head: Int = 0
    private var tail: Int = 0
    // circular buffer
    private var elements = arrayOfNulls<Any?>(16)

    private fun grow() {
        val currentElements = elements
        val newElements = arrayOfNulls<Any?>(currentElements.size shl 1)
        val p = head
        // This unrolls the ring. With 16 slots and head 5, slots 5..15 land at 0..10 and slots
        // 0..4 land at 11..15.
        currentElements.copyInto(newElements, 0, p, p + (currentElements.size - p))
        currentElements.copyInto(newElements, currentElements.size - p, 0, p)
        elements = newElements

        head = 0
        tail = currentElements.size
    }

    fun addLast(element: T) {
        val currentElements = elements
        currentElements[tail] = element
        val newTail = (tail + 1) and (currentElements.size - 1)
        tail = newTail
        // Here tail meeting head means every slot is full, not empty, so the array must grow
        // before the next write.
        if (newTail == head) grow()
    }

    val isEmpty: Boolean get() = head == tail

    @Suppress("UNCHECKED_CAST")
    fun removeFirstOrNull(): T? {
        val headPos = head
        if (headPos == tail) return null

        val currentElements = elements
        val element = currentElements[headPos]
        currentElements[headPos] = null
        head = (headPos + 1) and (currentElements.size - 1)
        return element as T
    }
}
