/*
 * Maps each key object to a set of scopes and finds keys by binary search on identityHashCode.
 * values and sets are addressed by slot, and indices lists slots in key order for positions below
 * size; the positions from size up hold free slots. Removing a key keeps its set object in its
 * slot for reuse, and clear empties sets but keeps them. Growth doubles all three arrays together,
 * so their lengths always match.
 */
package unnamed

import androidx.compose.runtime.collection.a

// Keys are kept sorted by identity hash code through the indices array, each key owning a set of scopes.
internal class ScopeMultiMap<T : Any> {
    /**
     * Position-to-slot table; starts as the identity mapping, so every slot is free.
     */
    var indices = IntArray(50) {it}
        private set
    var sets = arrayOfNulls<androidx.compose.runtime.collection.a<T>?>(50)
        private set
    var values = arrayOfNulls<Any?>(50)
        private set
    /**
     * Number of live keys; only positions 0 until size in indices are sorted and in use.
     */
    var size = 0

    // Binary search by identity hash code; returns -(insertion point + 1) when the key is absent.
    private fun findIndex(value: Any): Int {
        val h = value.identityHashCode
        var low = 0
        var high = size - 1
        while (low <= high) {
            // The unsigned shift halves the sum even if low + high overflows Int.
            val mid = (low + high).ushr(1)
            val midVal = values[indices[mid]]!!
            val cmp = midVal.identityHashCode.compareTo(h)

            when {
                cmp < 0 -> low = mid + 1
                cmp > 0 -> high = mid - 1
                else -> {
                    if (value === midVal) {
                        return mid
                    } else {
                        // Equal hash but a different object: scan the neighbours that share the
                        // hash.
                        return searchCollisions(mid, value, h)
                    }
                }
            }
        }
        return -(low + 1)
    }

    /**
     * Checks the run of equal-hash keys below and then above index. A miss returns -(i + 1), with
     * i the first position past the run, so a new key goes after its hash twins.
     */
    private fun searchCollisions(index: Int, value: Any, identityHash: Int): Int {
        var i = index - 1

        while (i > -1) {
            val prevVal = values[indices[i]]!!

            if (prevVal === value) {
                return i
            }

            if (prevVal.identityHashCode != identityHash) {
                break
            }

            i--
        }

        i = index + 1

        while (i < size) {
            val nextVal = values[indices[i]]!!

            if (nextVal === value) {
                return i
            }

            if (nextVal.identityHashCode != identityHash) {
                break
            }

            i++
        }

        return -(i + 1)
    }

    private fun getOrAddSet(value: Any): androidx.compose.runtime.collection.a<T> {
        // An empty map skips the search; -1 gives insertion point 0.
        val index = if (size > 0) findIndex(value) else -1
        if (index >= 0) {
            return getSetAt(index)
        }
        val insertionPoint = -(index + 1)

       return if(size < indices.size) {
            // Slot listed just past the live positions is free; its set, if left from earlier use,
            // is reused.
            val unusedPoint = indices[size]
            values[unusedPoint] = value
            val set = sets[unusedPoint] ?: a<T>().also { sets[unusedPoint] = it }
            if (insertionPoint < size) {
                // Shift positions insertionPoint until size up by one to open the gap.
                indices.copyInto(indices, insertionPoint + 1, insertionPoint, size)
            }
            indices[insertionPoint] = unusedPoint
            size++
            set
        } else {
           // Full: with every slot in use, the new key takes slot size (the old capacity). With
           // capacity 50, size 50 and insertion point 10, positions 11..50 get old 10..49,
           // position 10 gets slot 50, 0..9 are copied, and 51..99 become free slots 51..99.
           val newSize = indices.size * 2
           sets = sets.copyOf(newSize)
           val newSet = a<T>()
           sets[size] = newSet
           values = values.copyOf(newSize)
           values[size] = value
           val newIndices = IntArray(newSize)

           for (i in size + 1 until newSize) {
               newIndices[i] = i
           }

           if (insertionPoint < size) {
               indices.copyInto(newIndices, insertionPoint + 1, insertionPoint, size)
           }

           newIndices[insertionPoint] = size

           if (insertionPoint > 0) {
               indices.copyInto(newIndices, 0, 0, insertionPoint)
           }

           indices = newIndices
           size++
           newSet
       }
    }

    private fun getSetAt(index: Int): androidx.compose.runtime.collection.a<T> = sets[indices[index]]!!

    fun add(value: Any, scope: T): Boolean {
        // Returns whatever the key's set reports for adding scope.
        return getOrAddSet(value).add(scope)
    }

    fun clear() {
        sets.indices.forEach {
           sets[it]?.clear()
            // Restores the identity mapping, so every slot is free again.
            indices[it] = it
            values[it] = null
        }
        size = 0
    }

    fun containsKey(element: Any): Boolean {
        return findIndex(element) >= 0
    }

    fun remove(value: Any, scope: T): Boolean {
        val index = findIndex(value)
        if (index >= 0) {
            val setIndex = indices[index]
            val set = sets[setIndex] ?: return false
            val removed = set.remove(scope)

            // An emptied set drops its key: later positions shift down by one, and the freed slot
            // goes to position size - 1, which becomes the first free position after size--.
            if (set.size == 0) {
                if (index + 1 < size) {
                    indices.copyInto(indices, index, index + 1, size)
                }
                indices[size - 1] = setIndex
                values[setIndex] = null
                size--
            }

            return removed
        }
        return false
    }

    /**
     * Stable compaction: positions whose set stays non-empty are swapped forward in order, so key
     * order holds. Keys with sets [x], [s], [y] lose s's key, leaving size 2. Every live position
     * must have a set, as the !! requires.
     */
    fun removeScope(scope: T) {
        var current = 0
        for (i in 0 until size) {
            val index = indices[i]
            val set = sets[index]!!
            set.remove(scope)
            if (set.size > 0) {
                if (current != i) {
                    val tmp = indices[current]
                    indices[current] = index
                    indices[i] = tmp
                }
                current++
            }
        }
        // Keys of dropped positions are cleared, while their emptied sets stay in their slots.
        for (i in current until size) {
            values[indices[i]] = null
        }
        size = current
    }
}
