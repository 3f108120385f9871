/*
 * Looks up images in a strong cache first and a weak cache second, and trims both at the same
 * level.
 */
package unnamed

import coil.memory.MemoryCache

/**
 * A wrapper class that checks [strongCache] before [weakCache].
 */
class StrongWeakMemoryCache(
    private val strongCache: BitmapMemoryCache,
    private val weakCache: EvictionListener
) : MemoryCache {

    override fun trimMemory(level: Int) {
        strongCache.trimMemory(level)
        weakCache.trimMemory(level)
    }

    override fun get(key: MemoryCache.Key): MemoryCache.Value? {
        return strongCache.getCachedValue(key) ?: weakCache.get(key)
    }

    /**
     * Writes only to strongCache, passing key and value extras through MapUtils.copy; weakCache is
     * read in get but never written here.
     */
    override fun set(key: MemoryCache.Key, value: MemoryCache.Value) {
        strongCache.putBitmap(
            key.copy(extras = MapUtils.copy(key.extras)),
            value.bitmap,
            MapUtils.copy(value.extras)
        )
    }
}
