/*
 * Walks a persistent hash map trie from the given root node, using eight preallocated path
 * entries.
 */
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator

class PersistentHashMapImpl<K, V>(
    node: TrieNode<K, V>,
) : PersistentHashMapBaseIterator<K, V, V>(node, Array(8) { Path() })
