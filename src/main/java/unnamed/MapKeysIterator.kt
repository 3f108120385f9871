/*
 * next() checks e(), steps by two via m, then returns c()[d() - 2] as K.
 */
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.d

class MapKeysIterator<out K, out V> : d<K, V, K>() {

    override fun next(): K {
        Assertions.check(e())
        m(d() + 2)
        return c()[d() - 2] as K
    }

}
