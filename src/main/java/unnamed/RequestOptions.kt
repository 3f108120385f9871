/*
 * Holds one set of image request settings, each of them nullable, and gives them value equality.
 * equals and hashCode cover the same fifteen properties, so instances that compare equal always
 * hash alike and can be used as map keys or compared for changes.
 */
package unnamed

import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import coil.request.CachePolicy
import coil.size.Precision
import kotlinx.coroutines.CoroutineDispatcher

class RequestOptions(
    val lifecycle: Lifecycle?,
    val target: ImageTarget?,
    val sizeResolver: SizeResolver?,
    val interceptorDispatcher: CoroutineDispatcher?,
    val fetcherDispatcher: CoroutineDispatcher?,
    val decoderDispatcher: CoroutineDispatcher?,
    val transformationDispatcher: CoroutineDispatcher?,
    val transitionFactory: Dismissable.Factory?,
    val precision: Precision?,
    val bitmapConfig: Bitmap.Config?,
    val allowHardware: Boolean?,
    val allowRgb565: Boolean?,
    val memoryCachePolicy: CachePolicy?,
    val diskCachePolicy: CachePolicy?,
    val networkCachePolicy: CachePolicy?
) {

    /**
     * Identity is checked first as a shortcut; otherwise every property must match, and two nulls
     * count as equal. allowHardware and allowRgb565 are nullable Booleans, so null and false
     * differ. Dispatchers, lifecycle and target are compared with their own equals.
     */
    override fun equals(other: Any?) = this === other || other is RequestOptions &&
        lifecycle == other.lifecycle &&
        target == other.target &&
        sizeResolver == other.sizeResolver &&
        interceptorDispatcher == other.interceptorDispatcher &&
        fetcherDispatcher == other.fetcherDispatcher &&
        decoderDispatcher == other.decoderDispatcher &&
        transformationDispatcher == other.transformationDispatcher &&
        transitionFactory == other.transitionFactory &&
        precision == other.precision &&
        bitmapConfig == other.bitmapConfig &&
        allowHardware == other.allowHardware &&
        allowRgb565 == other.allowRgb565 &&
        memoryCachePolicy == other.memoryCachePolicy &&
        diskCachePolicy == other.diskCachePolicy &&
        networkCachePolicy == other.networkCachePolicy

    override fun hashCode(): Int {
        // Each null property adds 0, so an instance with every property null hashes to 0.
        var result = lifecycle?.hashCode() ?: 0
        // Order matters: the running total is multiplied by 31 before each property is added, so
        // swapping two values usually changes the hash.
        result = 31 * result + (target?.hashCode() ?: 0)
        result = 31 * result + (sizeResolver?.hashCode() ?: 0)
        result = 31 * result + (interceptorDispatcher?.hashCode() ?: 0)
        result = 31 * result + (fetcherDispatcher?.hashCode() ?: 0)
        result = 31 * result + (decoderDispatcher?.hashCode() ?: 0)
        result = 31 * result + (transformationDispatcher?.hashCode() ?: 0)
        result = 31 * result + (transitionFactory?.hashCode() ?: 0)
        result = 31 * result + (precision?.hashCode() ?: 0)
        result = 31 * result + (bitmapConfig?.hashCode() ?: 0)
        result = 31 * result + (allowHardware?.hashCode() ?: 0)
        result = 31 * result + (allowRgb565?.hashCode() ?: 0)
        result = 31 * result + (memoryCachePolicy?.hashCode() ?: 0)
        result = 31 * result + (diskCachePolicy?.hashCode() ?: 0)
        result = 31 * result + (networkCachePolicy?.hashCode() ?: 0)
        return result
    }
}
