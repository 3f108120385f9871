/*
 * Atomic-reference array that grows when a write lands past its end. A read beyond capacity
 * returns null instead of throwing.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray

internal class GrowableAtomicArray<T>(capacity: Int) {
    @Volatile
    private var array = AtomicReferenceArray<T>(capacity)

    fun size(): Int = this.array.length()

    operator fun get(index: Int): T? {
        val array = this.array
        return if (index < array.length()) array[index] else null
    }

    operator fun set(index: Int, value: T) {
        val curArray = array
        val cap = curArray.length()
        if (index < cap) {
            curArray[index] = value
        } else {
            // The new capacity is at least double the old one. For example, with capacity 4, index
            // 10 gives 11 and index 5 gives 8.
            val newCap = (index + 1).coerceAtLeast(2 * cap)
            val newArray = AtomicReferenceArray<T>(newCap)
            // Existing slots are copied one by one before the new array is published through the
            // volatile field.
            for (i in 0 until cap) newArray[i] = curArray[i]
            newArray[index] = value
            array = newArray
        }
    }
}
