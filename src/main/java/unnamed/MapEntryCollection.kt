/*
 * Base for sets whose elements are map entries. contains and remove are final. They route through
 * containsEntry and removeEntry, which return false for anything that is not a Map.Entry and
 * otherwise delegate to the subclass's hasEntry or removeEntryImpl.
 */
package unnamed

internal abstract class MapEntryCollection<E, K, V> : AbstractSetCollection<E>()
        where E : Map.Entry<K, V> {

    abstract fun hasEntry(entry: Map.Entry<K, V>): Boolean

    abstract fun removeEntryImpl(entry: Map.Entry<K, V>): Boolean

    final override fun contains(element: E): Boolean {
        return containsEntry(element)
    }

    fun containsEntry(element: E): Boolean {
        if ((element as? Any) !is Map.Entry<*, *>) return false
        return hasEntry(element)
    }

    fun removeEntry(element: E): Boolean {
        if ((element as? Any) !is Map.Entry<*, *>) return false
        return removeEntryImpl(element)
    }

    final override fun remove(element: E): Boolean {
        return removeEntry(element)
    }
}
