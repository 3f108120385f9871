/*
 * Bundles default image request settings (coroutine dispatchers, decoding choices, fallback
 * drawables and cache policies) into a value made only of read-only properties. Its equals and
 * hashCode both cover every constructor property, so two instances built from the same arguments
 * compare equal and hash alike.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import coil.request.CachePolicy
import coil.size.Precision
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Out of the box, hardware bitmaps are off, inexact sizes are allowed, no placeholder, error or
 * fallback drawable is set, and the memory, disk and network caches are all enabled.
 */
class ImageRequestOptions(
    val mainDispatcher: CoroutineDispatcher = yg2.c().immediate,
    val fetchDispatcher: CoroutineDispatcher = yg2.b(),
    val decodeDispatcher: CoroutineDispatcher = yg2.b(),
    val transformDispatcher: CoroutineDispatcher = yg2.b(),
    val eventListenerFactory: Dismissable.Factory = Dismissable.Factory.DEFAULT,
    val precision: Precision = Precision.AUTOMATIC,
    val bitmapConfig: Bitmap.Config = preferredConfig,
    val allowInexactSize: Boolean = true,
    val allowHardware: Boolean = false,
    val placeholder: Drawable? = null,
    val error: Drawable? = null,
    val fallback: Drawable? = null,
    val memoryCachePolicy: CachePolicy = CachePolicy.ENABLED,
    val diskCachePolicy: CachePolicy = CachePolicy.ENABLED,
    val networkCachePolicy: CachePolicy = CachePolicy.ENABLED,
) {
    /**
     * The identity check returns early for the same instance. Otherwise equality needs the same
     * type and every property equal under its own equals, so a single differing cache policy makes
     * two options unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageRequestOptions &&
            mainDispatcher == other.mainDispatcher &&
            fetchDispatcher == other.fetchDispatcher &&
            decodeDispatcher == other.decodeDispatcher &&
            transformDispatcher == other.transformDispatcher &&
            eventListenerFactory == other.eventListenerFactory &&
            precision == other.precision &&
            bitmapConfig == other.bitmapConfig &&
            allowInexactSize == other.allowInexactSize &&
            allowHardware == other.allowHardware &&
            placeholder == other.placeholder &&
            error == other.error &&
            fallback == other.fallback &&
            memoryCachePolicy == other.memoryCachePolicy &&
            diskCachePolicy == other.diskCachePolicy &&
            networkCachePolicy == other.networkCachePolicy
    }

    /**
     * The properties are folded in the same order that equals compares them. Each step multiplies
     * the running value by 31 and adds the next hash; for two hashes 1 then 2 this gives 31 * 1 +
     * 2 = 33. Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = mainDispatcher.hashCode()
        result = 31 * result + fetchDispatcher.hashCode()
        result = 31 * result + decodeDispatcher.hashCode()
        result = 31 * result + transformDispatcher.hashCode()
        result = 31 * result + eventListenerFactory.hashCode()
        result = 31 * result + precision.hashCode()
        result = 31 * result + bitmapConfig.hashCode()
        result = 31 * result + allowInexactSize.hashCode()
        result = 31 * result + allowHardware.hashCode()
        // A null drawable contributes 0 to the hash. A drawable whose hash is 0 therefore collides
        // with null, but equals still tells the two apart.
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (fallback?.hashCode() ?: 0)
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        return result
    }
}
