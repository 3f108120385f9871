/*
 * Immutable hash map backed by a kxa node tree, with the entry count kept beside the root. put and
 * remove return a new map, or this same map when the tree reports no change, and never mutate.
 * Lookups pass the key's hash and start at depth 0. One empty instance is shared by every key and
 * value type.
 */
package unnamed

import kotlin.collections.AbstractMap

internal class PersistentHashMap<K, V>(private val node: kxa<K, V>, override val size: Int) : AbstractMap<K, V>(), do7<K, V> {

    companion object {
        /**
         * Shared by empty() for every K and V; it holds no entries, so the cast there never meets
         * a real key or value.
         */
        private val EMPTY: PersistentHashMap<Any?, Any?> = PersistentHashMap(kxa.e.a(), 0)

        /**
         * Returns the shared empty [PersistentHashMap].
         */
        @Suppress("UNCHECKED_CAST")
        fun <K, V> empty(): PersistentHashMap<K, V> = EMPTY as PersistentHashMap<K, V>
    }

    override val entries: Set<Map.Entry<K, V>>
        get() = un7(this)

    override val keys: OrderedSet<K>
        get() = MapKeySet(this)

    override val values: CollectionLike<V>
        get() = yn7(this)

    override fun get(key: K): V? {
        return node.o(key.hashCode(), key, 0)
    }

    override fun containsKey(key: K): Boolean = node.k(key.hashCode(), key, 0)

    fun put(key: K, value: V): PersistentHashMap<K, V> {
        // A null from P means no change, so this map is returned; otherwise result.a() is the new
        // root and result.b() is added to size.
        val result = node.P(key.hashCode(), key, value, 0) ?: return this
        return PersistentHashMap(result.a(), size + result.b())
    }

    fun remove(key: K): PersistentHashMap<K, V> {
        val newNode = node.Q(key.hashCode(), key, 0)
        // The returned node shows the outcome: the same node means nothing was removed, null means
        // the tree emptied and the shared empty map is used, and any other node means one entry
        // was removed.
        return when {
            node === newNode -> this
            newNode == null -> empty()
            else -> PersistentHashMap(newNode, size - 1)
        }
    }

    fun getNode(): kxa<K, V> = node

    /**
     * The builder starts from this map's contents.
     */
    override fun builder(): androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.b<K, V> = androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.b(this)
}
