/*
 * Walks a list stored as a trie of 32-slot arrays. path holds the chain of arrays from the root
 * down to the leaf that contains the current element. Each level down uses 5 bits of the position,
 * and the element is read from the leaf at the low 5 bits. Stepping forward or back rebuilds only
 * the lower part of path, and only when a leaf boundary is crossed. At the end position, path
 * still points at the last element's leaf, which isLastElementVisited records.
 */
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.a
import java.util.NoSuchElementException

class TrieListIterator<E>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    levels: Int
) : a<E>(index, size) {

    /**
     * path[0] is the root and path[pathLastIndex - 1] is the leaf. After reset, the array may be
     * longer than pathLastIndex.
     */
    private var path: Array<Any?> = arrayOfNulls(levels)
    private var pathLastIndex = levels

    /**
     * True at the end position, where path describes the leaf of the element before it.
     */
    private var isLastElementVisited = index == size

    init {
        path[0] = root
        // Fill the path down to the current element, or to the last one when at the end
        val isAtEnd = isLastElementVisited
        // At the end there is no element at index, so path is built for index - 1; e.g. index 40
        // with size 40 fills it for element 39.
        val normalizedIndex = index - if (isAtEnd) 1 else 0
        makeInvalid(normalizedIndex, 1)
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()

        val result = currentElement()
        e(c() + 1)

        // Reaching d() returns without rebuilding, so path stays on the last leaf for a following
        // previous().
        if (c() == d()) {
            // After the last element
            isLastElementVisited = true
            return result
        }
        // Rebuild the path if the index moved into another leaf
        fixupLeaf(0)

        return result
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()

        e(c() - 1)

        // Leaving the end position needs no rebuild, because path already points at the last
        // element's leaf.
        if (isLastElementVisited) {
            isLastElementVisited = false
            return currentElement()
        }

        // After stepping back, low groups equal to 31 mean the previous leaf was entered.
        fixupLeaf(31)
        return currentElement()
    }

    private fun currentElement(): E {
        val rootOffset = c() and 0x1f
        val leaf = path[pathLastIndex - 1] as Array<Any?>
        @Suppress("UNCHECKED_CAST")
        return leaf[rootOffset] as E
    }

    private fun makeInvalid(index: Int, lastLevel: Int) {
        // The starting shift is 5 bits for each level being filled. With 3 levels and lastLevel 1
        // it is 10, so level 1 is picked at shift 10 and level 2 at shift 5.
        val trieNavigationSize = (pathLastIndex - lastLevel) * 5
        var trieNavigationMask = trieNavigationSize
        for (level in lastLevel until pathLastIndex) {
            val nextNodesOrElements = path[level - 1] as Array<Any?>
            path[level] = nextNodesOrElements[BitUtils.indexAt(index, trieNavigationMask)]
            trieNavigationMask -= 5
        }
    }

    private fun fixupLeaf(expectedOffset: Int) {
        var shift = 0
        // Counts the low 5-bit groups equal to expectedOffset to find how many levels changed.
        // Moving forward to 32 gives group 0 at shift 0 and group 1 at shift 5, so shift stops at
        // 5 and only the leaf is fetched again.
        while (BitUtils.indexAt(c(), shift) == expectedOffset) {
            shift += 5
        }
        if (shift > 0) {
            val lastLevel = (pathLastIndex - 1) - (shift / 5)
            makeInvalid(c(), lastLevel + 1)
        }
    }

    /**
     * Reuses the iterator for another trie. path is replaced only when it is too short, then
     * filled the same way as in init.
     */
    fun reset(root: Array<Any?>, index: Int, size: Int, levels: Int) {
        e(index)
        f(size)
        pathLastIndex = levels
        if (path.size < levels) {
            path = arrayOfNulls(levels)
        }
        path[0] = root

        // Fill the path down to the current element, or to the last one when at the end
        val isAtEnd = index == size
        isLastElementVisited = isAtEnd
        val normalizedIndex = index - if (isAtEnd) 1 else 0
        makeInvalid(normalizedIndex, 1)
    }
}
