/*
 * Exposes a map builder's entries as a set view; size and emptiness are read from the builder on
 * each call, so they follow its current content.
 */
package unnamed

import kotlin.collections.builders.MapBuilder

internal class MapEntrySet<K, V>(
    private val backing: MapBuilder<K, V>
) : MapEntrySetBase<MutableMap.MutableEntry<K, V>, K, V>() {

    override fun containsEntry(element: Map.Entry<K, V>): Boolean = backing.p(element)

    override val size: Int get() = backing.size

    override fun removeEntry(element: Map.Entry<*, *>): Boolean = backing.L(element)

    override fun clear() {
        backing.clear()
    }

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun containsAll(elements: Collection<*>): Boolean = backing.o(elements)

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = backing.v()

    /**
     * Entries cannot be added through this view; add and addAll both throw whatever they are
     * given.
     */
    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean = throw UnsupportedOperationException()

    /**
     * The builder call runs before the inherited removeAll, even when elements is empty; retainAll
     * below follows the same order.
     */
    override fun removeAll(elements: Collection<*>): Boolean {
        backing.m()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<*>): Boolean {
        backing.m()
        return super.retainAll(elements)
    }
}
