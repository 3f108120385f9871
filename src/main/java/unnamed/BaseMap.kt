/*
 * Lets subclasses back a java.util.AbstractMap through four abstract functions; each property
 * getter is final and calls its function anew on every read, with no caching.
 */
package unnamed

abstract class BaseMap<K, V> protected constructor() : java.util.AbstractMap<K, V>() {

    abstract fun createEntrySet(): MutableSet<MutableMap.MutableEntry<K, V>>
    abstract fun createKeySet(): MutableSet<K>
    abstract fun computeSize(): Int
    abstract fun createValues(): MutableCollection<V>

    // forward to the abstract functions

    final override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() = createEntrySet()
    final override val keys: MutableSet<K> get() = createKeySet()
    final override val size: Int get() = computeSize()
    final override val values: MutableCollection<V> get() = createValues()
}
