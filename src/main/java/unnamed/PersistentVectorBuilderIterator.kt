/*
 * A read-write list iterator over a PersistentVectorBuilder. Elements come from a TrieListIterator
 * over the builder's root when one exists, and otherwise, or once that iterator runs out, from the
 * array held in the local tail. Every operation first compares expectedModCount with builder.z()
 * and throws ConcurrentModificationException on a mismatch. add and remove then change the builder
 * and rebuild this state, while set only refreshes it.
 */
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.a
import java.util.ConcurrentModificationException

class PersistentVectorBuilderIterator<T>(
    private val builder: PersistentVectorBuilder<T>,
    index: Int,
) : a<T>(index, builder.size) {

    private var expectedModCount = builder.z()
    private var switchIterator: TrieListIterator<out T>? = null
    /**
     * Stays -1 until next or previous runs, and add and remove reset it to -1. So remove or set
     * right after construction, add or remove throws IllegalStateException, while set keeps the
     * index and may be repeated.
     */
    private var lastReturnedIndex: Int = -1

    init {
        rebuildTrie()
    }

    private fun checkForComodification() {
        if (expectedModCount != builder.z()) throw ConcurrentModificationException()
    }

    private fun checkCanModify() {
        if (lastReturnedIndex == -1) throw IllegalStateException()
    }

    private fun resetAfterModification() {
        f(builder.size)
        expectedModCount = builder.z()
        lastReturnedIndex = -1
        rebuildTrie()
    }

    private fun rebuildTrie() {
        val root = builder.B()
        // Without a root there is no trie to walk, so switchIterator is null and next and previous
        // read only from the tail array.
        if (root == null) {
            switchIterator = null
            return
        }
        val nextSize = BitUtils.rootSize(builder.size)
        val rootSize = RangeUtils.coerceAtMost(c(), nextSize)
        val shift = builder.D() / 5 + 1

        val iterator = switchIterator
        // An existing iterator is reset in place rather than replaced.
        if (iterator == null) {
            switchIterator = TrieListIterator(root, rootSize, nextSize, shift)
        } else {
            iterator.reset(root, rootSize, nextSize, shift)
        }
    }

    override fun add(element: T) {
        checkForComodification()

        builder.add(c(), element)
        e(c() + 1)
        resetAfterModification()
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        checkForComodification()
        a()

        lastReturnedIndex = c()

        val iterator = switchIterator
        return if (iterator == null) {
            val tail = builder.E()
            val index = c()
            e(index + 1)
            tail[index] as T
        } else if (iterator.hasNext()) {
            e(c() + 1)
            iterator.next()
        } else {
            val tail = builder.E()
            val index = c()
            e(index + 1)
            tail[index - iterator.d()] as T
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun previous(): T {
        checkForComodification()
        b()

        lastReturnedIndex = c() - 1

        val iterator = switchIterator
        return if (iterator == null) {
            val tail = builder.E()
            e(c() - 1)
            tail[c()] as T
        } else if (c() > iterator.d()) {
            val tail = builder.E()
            e(c() - 1)
            tail[c() - iterator.d()] as T
        } else {
            e(c() - 1)
            iterator.previous()
        }
    }

    override fun remove() {
        checkForComodification()
        checkCanModify()

        builder.removeAt(lastReturnedIndex)
        if (lastReturnedIndex < c()) {
            e(lastReturnedIndex)
        }
        resetAfterModification()
    }

    override fun set(element: T) {
        checkForComodification()
        checkCanModify()

        // Unlike add and remove, set leaves lastReturnedIndex as it is and does not call f.
        builder.set(lastReturnedIndex, element)
        expectedModCount = builder.z()
        rebuildTrie()
    }

}
