package unnamed

import android.graphics.Bitmap
import coil.memory.MemoryCache

/**
 * An in-memory cache for [Bitmap]s.
 */
interface BitmapMemoryCache2 {
    /**
     * Get the value associated with [key].
     *
     * @return the value or null if it does not exist.
     */
    fun getCachedValue(key: MemoryCache.Key): MemoryCache.b?

    /**
     * Set the value associated with [key].
     */
    fun putBitmap(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>)

    /**
     * Trim the cache based on the [level] provided.
     */
    fun trimMemory(level: Int)
}
