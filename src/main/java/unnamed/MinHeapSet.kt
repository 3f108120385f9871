@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.composeRuntimeError

/**
 * A set of ints kept as a binary heap in [list], with the largest element at index 0.
 */
internal class MinHeapSet(private val list: MutableList<Int> = ArrayList()) {
    fun add(value: Int) {
        // Fast paths for repeated values.
        if (list.isNotEmpty()) {
            // Only catches duplicates at the root or the last slot. Other duplicates are stored
            // again, and removeMin drains them all.
            if (list[0] == value) return
            if (list[list.size - 1] == value) return
        }

        var insert = list.size
        list.add(value)
        // Sift up to restore the heap.
        while (insert > 0) {
            // Parent of index i, equal to (i - 1) / 2. Indices 3 and 4 both give 1.
            val superNode = ((insert + 1).ushr(1)) - 1
            val superNodeV = list[superNode]
            // Stops once the parent is at least as large, so every parent stays >= its children.
            if (value <= superNodeV) {
                break
            }
            list[insert] = superNodeV
            insert = superNode
        }
        list[insert] = value
    }

    val isNotEmpty: Boolean get() = list.isNotEmpty()

    /** Peeks at the largest int in the set without removal. */
    fun peekMin(): Int {
        // Throws NoSuchElementException on an empty set.
        return list.first()
    }

    /** Removes and returns the largest int in the set. */
    fun removeMin(): Int {
        if (list.size <= 0) {
            composeRuntimeError("Set is empty")
        }
        // Loops while the top still equals removed, so every stored copy of that value goes.
        val removed = list[0]
        // Remove all entries with this value
        while (list.isNotEmpty() && list[0] == removed) {
            // Move the last element up, which breaks the heap.
            list[0] = list.last()
            list.removeAt(list.lastIndex)
            // Indices from size / 2 upward are leaves. Size 5 gives 2, so only nodes 0 and 1 sift.
            val childrenStart = list.size.ushr(1)
            var node = 0
            while (node < childrenStart) {
                val left = (node + 1) * 2 - 1
                val right = left + 1
                val nodeV = list[node]
                val leftV = list[left]
                // 0 is only a placeholder. It is never compared unless right < list.size.
                val rightV = list.getOrNull(right) ?: 0
                // On equal children the left one is chosen.
                if (right < list.size && rightV > leftV) {
                    if (rightV > nodeV) {
                        list[node] = rightV
                        list[right] = nodeV
                        node = right
                    } else {
                        break
                    }
                } else if (leftV > nodeV) {
                    list[node] = leftV
                    list[left] = nodeV
                    node = left
                } else {
                    break
                }
            }
        }
        return removed
    }
}
