/*
 * Keeps key-value pairs in two parallel arrays, ordered by each key's identityHashCodeOf() value,
 * so a lookup is a binary search followed by a reference (===) check. indexOfKey is the shared
 * lookup: a hit gives the slot, and a miss gives -(insertion point + 1), which set decodes to
 * place a new entry and the other methods treat as absent. Slots from size up to the array length
 * stay null.
 */
package unnamed

class SortedArrayMap<Key, Value>(capacity: Int = 16) {
    var keys = arrayOfNulls<Any?>(capacity)
        private set
    var values = arrayOfNulls<Any?>(capacity)
        private set
    var size = 0

    private fun indexOfKey(key: Key): Int {
        val identityKey = key.identityHashCodeOf()

        var low: Int = 0
        var high: Int = size - 1
        while (low <= high) {
            // The unsigned shift halves the sum correctly even if low + high overflows.
            val mid = (low + high) ushr 1
            val midKey = keys[mid]
            val midIdentityKey = midKey.identityHashCodeOf()

            if (midIdentityKey < identityKey) {
                low = mid + 1
            } else if (midIdentityKey > identityKey) {
                high = mid - 1
            } else {
                return if (key === midKey) {
                    mid // key found
                } else {
                    // Several keys can share one hash, so the neighbouring slots are searched for
                    // this exact reference.
                    indexOfKeyWithHash(index = mid, key = key, hash = identityKey)
                }
            }
        }
        // With hashes [10, 20, 30] and a key hashing to 25, low ends at 2 and -3 is returned.
        return -(low + 1) // key not found
    }

    /**
     * Scans left, then right, only while the hash still matches. A miss gives the slot just past
     * the run of equal hashes, or -(size + 1) when that run reaches the end.
     */
    private fun indexOfKeyWithHash(index: Int, key: Key, hash: Int): Int {
        for (i in index - 1 downTo 0) {
            val curKey = keys[i]
            if (curKey === key) return i
            if (curKey.identityHashCodeOf() != hash) break
        }
        for (i in index + 1..size - 1) {
            val curKey = keys[i]
            if (curKey === key) return i
            if (curKey.identityHashCodeOf() != hash) return -(i + 1)
        }
        return -(size + 1)
    }

    fun clear() {
        size = 0
        keys.fill(null)
        values.fill(null)
    }

    fun containsKey(key: Key): Boolean {
        val index = indexOfKey(key)
        return index >= 0
    }

    operator fun get(key: Key): Value? {
        val index = indexOfKey(key)
        return if (index >= 0) values[index] as Value? else null
    }

    fun isNotEmpty(): Boolean {
        return size > 0
    }

    fun remove(key: Key): Boolean {
        val i = indexOfKey(key)
        return if (i >= 0) {
            val oldSize = size
            // Shifts the tail one slot left over the removed entry, then nulls the freed last slot
            // so it holds no reference.
            keys.copyInto(this.keys, i, i+1, oldSize)
            values.copyInto(this.values, i, i+1, oldSize)
            size = oldSize-1
            keys[size] = null
            values[size] = null
            true
        } else false
    }

    operator fun set(key: Key, value: Value) {
        val index = indexOfKey(key)
        if (index >= 0) {
            values[index] = value
        } else {
            val insertIndex = -(index + 1)

            val oldSize = size
            val oldKeys = keys
            // When the arrays are full, both double in length, so a capacity of 16 becomes 32.
            val grow = oldSize == oldKeys.size
            val newKeys = if (grow) arrayOfNulls<Any?>(oldSize * 2) else oldKeys

            // Moves the entries from insertIndex onward one slot right, so inserting at 1 into [A,
            // B, C] gives [A, _, B, C].
            oldKeys.copyInto(newKeys, insertIndex + 1, insertIndex, oldSize)
            if (grow) {
                oldKeys.copyInto(newKeys, 0, 0, insertIndex)
            }
            newKeys[insertIndex] = key
            keys = newKeys

            val oldValues = values
            val newValues = if (grow) arrayOfNulls<Any?>(oldSize * 2) else oldValues

            oldValues.copyInto(newValues, insertIndex + 1, insertIndex, size)
            if (grow) {
                oldValues.copyInto(newValues, 0, 0, insertIndex)
            }
            newValues[insertIndex] = value
            values = newValues

            size++
        }
    }

}
