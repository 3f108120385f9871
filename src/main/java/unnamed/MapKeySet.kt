/*
 * Key-set view of a PersistentHashMap: size and contains delegate to the map, and iteration walks
 * map.getNode() through KeysIterator.
 */
package unnamed

internal class MapKeySet<K, out V>(
    private val map: PersistentHashMap<K, @UnsafeVariance V>
) : AbstractSet<K>(), OrderedSet<K> {

    override fun iterator(): Iterator<K> {
        return KeysIterator<K, V>(map.getNode())
    }

    override fun contains(element: K): Boolean = map.containsKey(element)

    override val size: Int
        get() = map.size

}
