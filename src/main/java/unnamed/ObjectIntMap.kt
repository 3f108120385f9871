package unnamed

/** Identity hash of the receiver, as ObjectIntMap and SortedArrayMap call it. */
internal fun Any?.identityHashCodeOf(): Int = System.identityHashCode(this)

/**
 * Container for mapping [Any] objects to [Int] primitive values.
 *
 * Lookup is performed based on the `identityHashCode` of the objects being used as keys,
 * with an [identity equality][===] check. Using objects that override
 * [Object.equals] and/or [Object.hashCode] as keys is unlikely to behave as expected.
 *
 * This container is *not* thread-safe.
 */
class ObjectIntMap {
    /**
     * Slots 0 until size stay sorted by identityHashCode; later slots are unused. Capacity starts
     * at 4 and doubles when full.
     */
    var keys = arrayOfNulls<Any>(4)
        private set
    var values = IntArray(4)
        private set
    var size = 0

    /**
     * Returns the index of the [key] within [keys].  If [key] is not found,
     * then it will return `-(index + 1)` where `index` indicates the [key]'s
     * insertion point within [keys].
     */
    private fun findIndex(key: Any): Int {
        var low = 0
        var high = size - 1
        val keys = keys
        val hc = key.identityHashCodeOf()

        while (low <= high) {
            // Infix ushr binds looser than +, so this is (low + high) ushr 1; the unsigned shift
            // keeps mid correct even if the sum overflows.
            val mid = low + high ushr 1
            val midVal = keys[mid]
            val midHc = midVal.identityHashCodeOf()

            when {
                midHc < hc -> low = mid + 1
                midHc > hc -> high = mid - 1
                // We now have an index of a key with the same hash code,
                // but it may not be the exact same object so we need to scan
                // both before and after this index to see if we can find the
                // exact same object.
                midVal === key -> return mid
                else -> return scanEqualHashes(mid, key, hc)
            }
        }

        // Insertion point 0 gives -1, so every negative result means absent.
        return -(low + 1)
    }

    /**
     * Returns the index of the exact [object][key] within the [keys] array,
     * starting from the known [index] that [key] matches and scanning around
     * the index for [key]'s of equal hash code until we find it or run out
     * of [key]'s with the same `identityHashCode`.
     */
    private fun scanEqualHashes(index: Int, key: Any, hc: Int): Int {
        // left scan
        for (i in index - 1 downTo 0) {
            val left = keys[i]
            if (left === key) {
                return i
            } else if (left.identityHashCodeOf() != hc) {
                break
            }
        }

        // right scan
        for (i in index + 1 until size) {
            val right = keys[i]
            if (right === key) {
                return i
            } else if (right.identityHashCodeOf() != hc) {
                // Stops at the first differing hash, which is where the key belongs to keep the
                // order.
                return -(i + 1)
            }
        }

        // not found
        return -(size + 1)
    }

    /**
     * Associate the specified [value] with the specified [key] in this map.
     * If the map previously contained a mapping for the key, the old value is returned.
     */
    fun put(key: Any, value: Int): Int {
        val index: Int
        if (size > 0) {
            index = findIndex(key)
            // An existing key keeps its slot and size; its old value is returned. New keys return
            // -1, which cannot be told apart from a stored -1.
            if (index >= 0) {
                val oldValue = values[index]
                values[index] = value
                return oldValue
            }
        } else {
            // An empty map inserts at index 0.
            index = -1
        }

        // Decodes the negative result: -3 gives insertion index 2.
        val insertionIndex = -(index + 1)

        // Full: size 4, insertion 2 copies old 2 and 3 to new 3 and 4 of 8 slots, then 0 and 1,
        // leaving slot 2 free.
        if (size == keys.size) {
            val newKeys = Array<Any?>(keys.size * 2) { null }
            val newValues = IntArray(keys.size * 2)

            val insertionOffset = insertionIndex + 1
            keys.copyInto(
                destination = newKeys,
                destinationOffset = insertionOffset,
                startIndex = insertionIndex,
                endIndex = size
            )
            values.copyInto(
                destination = newValues,
                destinationOffset = insertionOffset,
                startIndex = insertionIndex,
                endIndex = size
            )

            keys.copyInto(destination = newKeys, endIndex = insertionIndex)

            values.copyInto(destination = newValues, endIndex = insertionIndex)

            keys = newKeys
            values = newValues
        } else {
            // Shifts the tail right by one within the same array; copyInto handles the overlapping
            // range.
            keys.copyInto(keys, insertionIndex + 1, insertionIndex, size)

            values.copyInto(values, insertionIndex + 1, insertionIndex, size)
        }

        keys[insertionIndex] = key
        values[insertionIndex] = value
        size++
        return -1
    }
}
