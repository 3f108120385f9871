/*
 * Map entry whose setValue stores the new value locally, so later reads of value see it, passes
 * the key and new value to the parent iterator's b, and returns the prior value.
 */
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.c

internal class PersistentMapEntry<K, V>(
    private val parentIterator: c<K, V>,
    key: K,
    value: V,
) : ReadOnlyEntry<K, V>(key, value), MutableMap.MutableEntry<K, V> {
    private var currentValue: V = value
    fun setCurrentValue(newValue: V) { currentValue = newValue }
    override val value: V
        get() = currentValue
    override fun setValue(newValue: V): V {
        val oldValue = value
        setCurrentValue(newValue)
        parentIterator.b(key, newValue)
        return oldValue
    }
}
