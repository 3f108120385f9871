package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.d

/**
 * Builds a fresh entry on each call from two buffer slots.
 */
internal class ImmutableMapIterator<K, V> :
    d<K, V, Map.Entry<K, V>>() {

    // The buffer holds keys and values interleaved, so each entry spans two slots.
    @Suppress("UNCHECKED_CAST")
    override fun next(): Map.Entry<K, V> {
        assertCondition(e())
        m(d() + 2)
        // The key sits at d() - 2 and the value at d() - 1, matching the two-slot step just taken.
        return ReadOnlyEntry<K, V>(c()[d() - 2] as K, c()[d() - 1] as V)
    }
}
