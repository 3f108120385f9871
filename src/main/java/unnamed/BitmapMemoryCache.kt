/*
 * Keeps bitmaps in a size-bounded LRU keyed by MemoryCache.Key, weighing each entry by its byte
 * count, and hands each bitmap it drops to the SecondaryBitmapCache listener. A bitmap larger than
 * the whole cache skips it and goes straight to the listener.
 */
package unnamed

import android.graphics.Bitmap
import coil.memory.MemoryCache

public class BitmapMemoryCache(size: Int, private val listener: SecondaryBitmapCache) : BitmapCache {

    private val lruCache = SizedLruCache(size)

    /**
     * Levels 20 to 39 and below 10 leave the cache untouched; at level 15 a cache holding 8 MB is
     * trimmed to 4 MB.
     */
    override fun trimMemory(level: Int) {
        // Clear everything at background levels, halve the cache while memory runs low.
        when (level) {
            in 40..Int.MAX_VALUE -> clear()
            in 10..19 -> lruCache.trimToSize(getSize() / 2)
        }
    }

    override fun getCachedValue(key: MemoryCache.Key): MemoryCache.Value? {
        val v = lruCache[key] ?: return null
        return MemoryCache.Value(v.bitmap, v.extras)
    }

    override fun putBitmap(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        val byteCount = BitmapUtils.getByteCount(bitmap)
        if (byteCount <= getMaxSize()) {
            lruCache.put(key, CacheValue(bitmap, extras, byteCount))
        } else {
            // Drops any older entry under the same key, so a later lookup cannot return a stale
            // bitmap.
            lruCache.remove(key)
            listener.put(key, bitmap, extras, byteCount)
        }
    }

    fun clear() {
        lruCache.evictAll()
    }

    fun getMaxSize(): Int {
        return lruCache.maxSize()
    }

    fun getSize(): Int {
        return lruCache.size()
    }

    private class CacheValue(val bitmap: Bitmap, val extras: Map<String, Any>, val size: Int)

    private inner class SizedLruCache(maxSize: Int) : SizeBoundCache<MemoryCache.Key, CacheValue>(maxSize) {
        override fun sizeOf(key: MemoryCache.Key, value: CacheValue) = value.size

        override fun entryRemoved(
            evicted: Boolean,
            key: MemoryCache.Key,
            oldValue: CacheValue,
            newValue: CacheValue?,
        ) {
            // The evicted flag is ignored, so whatever reason the base class reports, the old
            // bitmap is passed to the listener.
            listener.put(key, oldValue.bitmap, oldValue.extras, oldValue.size)
        }
    }
}
