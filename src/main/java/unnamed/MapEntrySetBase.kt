/*
 * Base for sets of map entries: the final contains and remove delegate to containsEntry and
 * removeEntry, which subclasses implement with wider entry types.
 */
package unnamed

abstract class MapEntrySetBase<E : Map.Entry<K, V>, K, V> : AbstractSetCollection<E>() {
    final override fun contains(element: E): Boolean {
        return containsEntry(element)
    }

    abstract fun containsEntry(element: Map.Entry<K, V>): Boolean

    final override fun remove(element: E): Boolean {
        return removeEntry(element)
    }

    abstract fun removeEntry(element: Map.Entry<*, *>): Boolean
}
