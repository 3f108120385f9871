package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Linked list node that keeps the number of cleaned cells and the number of
 * pointers to it in a single atomic integer: the pointers live in the bits
 * above the lowest 16, the cleaned cells in the lowest 16 bits.
 */
public abstract class Segment2<S : Segment2<S>>(
        /** Identifier of this segment. */
        val id: Long,
        /** Link to the previous node. */
        prev: S?,
        /** Number of pointers to this segment. */
        pointers: Int
) : LockFreeLinkedListNode2<S>(prev) {
    /**
     * AtomicIntegerFieldUpdater only accepts a volatile Int field whose name matches the string
     * passed to newUpdater, or newUpdater throws.
     */
    @Volatile
    private var cleanedAndPointers: Int = pointers shl 16

    /**
     * The number of cells in each segment.
     */
    abstract val segmentSize: Int

    /**
     * Decreases the pointers counter and returns `true` if
     * the segment is removed afterwards, i.e. it has no
     * pointers and all cells are cleaned.
     */
    fun decPointers(): Boolean {
        // Decrement the pointers counter & check whether this segment is removed.
        val cleanedAndPointers = cleanedAndPointersUpdater.addAndGet(this, -65536)
        // Equality with segmentSize means zero pointers and every cell cleaned. For example, with
        // segmentSize 32, the value 32 is removed but 65568 is not.
        return cleanedAndPointers == segmentSize && !isNextNull
    }

    /**
     * Counts one more cleaned cell and invokes [remove]
     * once the segment is logically removed.
     */
    fun incPointers() {
        // Adds 1 to the low 16 bits, so this counts a cleaned cell. Only the call that makes the
        // value reach segmentSize runs remove().
        if (cleanedAndPointersUpdater.incrementAndGet(this) == segmentSize && !isNextNull) {
            remove()
        }
    }

    /**
     * Tries to increment the pointers counter. Returns `true` on success,
     * `false` if the segment is already removed.
     */
    fun tryIncPointers(): Boolean {
        // CAS loop that re-reads and retries whenever another thread changed the value between the
        // read and the compareAndSet.
        while (true) {
            val cur = cleanedAndPointers
            // Once removed, a segment never gains a pointer again.
            if (cur == segmentSize && !isNextNull) return false
            if (cleanedAndPointersUpdater.compareAndSet(this, cur, cur + 65536)) return true
        }
    }

    override val isRemoved get() = cleanedAndPointers == segmentSize && !isNextNull

    private companion object {
        private val cleanedAndPointersUpdater =
            AtomicIntegerFieldUpdater.newUpdater(Segment2::class.java, "cleanedAndPointers")
    }
}
