/*
 * A cache that holds nothing: get always returns null, and put and trim do nothing.
 */
package unnamed

import android.graphics.Bitmap
import coil.memory.MemoryCache

class EmptyMemoryCache : EvictionListener {
    override fun get(key: MemoryCache.Key): MemoryCache.Value? = null
    override fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {}
    override fun trim(level: Int) {}
}
