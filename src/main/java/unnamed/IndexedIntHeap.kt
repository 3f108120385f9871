/*
 * Keeps a binary min-heap in the parallel arrays keys and values, where each value is a handle.
 * The positions array maps each live handle back to its heap index, which lets remove locate an
 * entry directly instead of searching for it. Handles that are not in use form a free list
 * threaded through positions, starting at freeHead. insert takes a handle from that list and sifts
 * the new key up. remove fills the hole with the last entry and returns the handle to the list.
 */
package unnamed

/**
 * Min-heap of int keys. [insert] returns a handle that can later be passed to [remove].
 */
class IndexedIntHeap {

    /**
     * Heap-ordered: keys[0] is the minimum of the first size entries.
     */
    private var keys = IntArray(HEAP_INITIAL_CAPACITY)

    /**
     * Handle stored at each heap index; for every i below size, positions[values[i]] == i.
     */
    private var values = IntArray(HEAP_INITIAL_CAPACITY)

    // Heap index of each handle; free handles form a linked list through this array.
    private var positions = IntArray(HEAP_INITIAL_CAPACITY) { it + 1 }

    private var size = 0

    /**
     * Starts at 0 because positions begins as the chain 0→1→2…; reaching positions.size means the
     * chain is exhausted.
     */
    private var freeHead = 0

    /**
     * When all 16 initial handles are taken, freeHead is 16, so positions doubles to 32 and slots
     * 16..31 are linked 16→17→…→32 before slot 16 is handed out.
     */
    private fun allocateSlot(): Int {
        if (freeHead >= positions.size) {
            val oldSize = positions.size
            positions = positions.copyOf(oldSize * 2)
            for (slot in oldSize until positions.size) {
                positions[slot] = slot + 1
            }
        }
        val slot = freeHead
        freeHead = positions[slot]
        return slot
    }

    /**
     * Doubling once is enough because insert only ever asks for one more entry than size.
     */
    private fun ensureCapacity(minCapacity: Int) {
        val oldCapacity = keys.size
        if (minCapacity <= oldCapacity) return
        val newCapacity = oldCapacity * 2
        keys = keys.copyOf(newCapacity)
        values = values.copyOf(newCapacity)
    }

    private fun releaseSlot(slot: Int) {
        positions[slot] = freeHead
        freeHead = slot
    }

    /**
     * Moves the key at index down, swapping it with its smaller child until it is no larger than
     * both children; indices from half upward are leaves, so the loop stops there.
     */
    private fun siftDown(index: Int) {
        val keys = keys
        val values = values
        val positions = positions
        val n = size
        var k = index
        val half = n ushr 1
        while (k < half) {
            var child = (k shl 1) + 1
            var c = keys[child]
            val right = child + 1
            if (right < n && c > keys[right]) {
                c = keys[right]
                child = right
            }
            if (keys[k] <= c) break

            val tempKey = keys[k]
            keys[k] = keys[child]
            keys[child] = tempKey

            val tempVal = values[k]
            values[k] = values[child]
            values[child] = tempVal

            // Both moved handles get their new indices so the positions invariant holds after each
            // swap.
            positions[values[k]] = k
            positions[values[child]] = child
            k = child
        }
    }

    private fun siftUp(index: Int) {
        var k = index
        val keys = keys
        val values = values
        val positions = positions
        val key = keys[k]
        while (k > 0) {
            // Parent of k is ((k+1) ushr 1) - 1; for example, k=3 and k=4 both give 1, and k=1 and
            // k=2 give 0.
            val parent = (k + 1 ushr 1) - 1
            if (keys[parent] <= key) break

            val tempKey = keys[k]
            keys[k] = keys[parent]
            keys[parent] = tempKey

            val tempVal = values[k]
            values[k] = values[parent]
            values[parent] = tempVal

            positions[values[k]] = k
            positions[values[parent]] = parent
            k = parent
        }
    }

    fun insert(key: Int): Int {
        ensureCapacity(size + 1)
        val i = size++
        val slot = allocateSlot()
        keys[i] = key
        values[i] = slot
        positions[slot] = i
        siftUp(i)
        return slot
    }

    /**
     * Returns default when the heap is empty, so callers need no separate size check.
     */
    fun peek(default: Int): Int = if (size > 0) keys[0] else default

    /**
     * slot must be a handle from insert that has not yet been removed. The last entry fills the
     * hole, and sifting both ways restores order whether that key is smaller than its new parent
     * or larger than a child. The handle is released only after its index has been read.
     */
    fun remove(slot: Int) {
        val removeIndex = positions[slot]
        size--
        val lastKey = keys[size]
        val lastValue = values[size]

        keys[removeIndex] = lastKey
        values[removeIndex] = lastValue
        positions[lastValue] = removeIndex

        siftUp(removeIndex)
        siftDown(removeIndex)

        releaseSlot(slot)
    }

    companion object {
        private const val HEAP_INITIAL_CAPACITY = 16
    }
}
