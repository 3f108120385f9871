/*
 * Presents a persistent hash map builder's entries as a mutable set view. Size, clearing,
 * membership, iteration and removal all go straight to the builder, so changes made through the
 * view change the map, while add always throws.
 */
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator

internal class PersistentEntrySet<K, V>(
    private val builder: PersistentHashMapBuilder<K, V>
) : MapEntryCollection<MutableMap.MutableEntry<K, V>, K, V>() {

    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = throw UnsupportedOperationException()

    override val size: Int
        get() = builder.size

    override fun clear() {
        builder.clear()
    }

    /**
     * A null lookup can mean either a missing key or a key mapped to null, so containsKey tells
     * them apart. An entry (k, null) matches only if k is present.
     */
    override fun hasEntry(element: Map.Entry<K, V>): Boolean {
        val value = builder[element.key]
        return if (value != null) {
            value == element.value
        } else {
            element.value == null && builder.containsKey(element.key)
        }
    }

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = PersistentHashMapBuilderEntriesIterator(builder)

    override fun removeEntryImpl(element: Map.Entry<K, V>): Boolean {
        return builder.remove(element.key, element.value)
    }
}
