package unnamed

internal class ImmutableMapEntryIterator<K, V>(
    private val parentIterator: androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.c<K, V>
) : androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.d<K, V, MutableMap.MutableEntry<K, V>>() {
    @Suppress("UNCHECKED_CAST")
    override fun next(): MutableMap.MutableEntry<K, V> {
        checkCondition(e())
        // Keys and values sit side by side in the buffer, so one entry spans two slots
        m(d() + 2)
        // Read after the advance, so the entry is the two slots just passed. Moving from 4 to 6
        // reads the key at 4 and the value at 5.
        return PersistentMapEntry(parentIterator, c()[d() - 2] as K, c()[d() - 1] as V)
    }
}
