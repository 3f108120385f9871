/*
 * Holds the result of an image load: the drawable, its source, where the data came from, the cache
 * keys and two flags. equals and hashCode cover all seven constructor properties, including the
 * private ones, so two results match only when every property does.
 */
package unnamed

import android.graphics.drawable.Drawable

import coil.decode.DataSource
import coil.memory.MemoryCache

class ImageResult(
    override val drawable: Drawable,
    override val imageSource: ImageSource,
    val dataSource: DataSource,
    private val memoryCacheKey: MemoryCache.Key?,
    private val diskCacheKey: String?,
    private val isSampled: Boolean,
    val isPlaceholderCached: Boolean
) : ActionSource() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageResult &&
            drawable == other.drawable &&
            imageSource == other.imageSource &&
            dataSource == other.dataSource &&
            memoryCacheKey == other.memoryCacheKey &&
            diskCacheKey == other.diskCacheKey &&
            isSampled == other.isSampled &&
            isPlaceholderCached == other.isPlaceholderCached
    }

    /**
     * Folds each property in with the usual 31 multiplier. A null cache key adds 0, consistent
     * with equals treating two null keys as equal.
     */
    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + imageSource.hashCode()
        result = 31 * result + dataSource.hashCode()
        result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + isPlaceholderCached.hashCode()
        return result
    }
}
