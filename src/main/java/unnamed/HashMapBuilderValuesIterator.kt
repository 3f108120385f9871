/*
 * Values iterator built on MapBuilderIterator over builder, with the value type as its element
 * type. It hands the superclass an array of eight new HashMapNode instances.
 */
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.b
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.d

internal class HashMapBuilderValuesIterator<K, V>
internal constructor(builder: b<K, V>) : MapBuilderIterator<K, V, V>(
    builder,
    Array<d<K, V, V>>(8) {
        HashMapNode()
    }
)
