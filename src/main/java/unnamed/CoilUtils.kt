/*
 * Gathers helpers used around Coil image loading: bitmap configs per OS version, MIME type lookup
 * from a path, memory cache sizing, quiet close and abort, defaults for nullable request pieces,
 * and size and scale helpers for views and drawables. Most members are stateless; shared state is
 * limited to defaultOptions, emptyHeaders and the request manager stored as a tag on each view.
 * calculateMemoryCachePercent returns a fraction of the kind calculateMemoryCacheSize turns into a
 * byte count.
 */
package unnamed

import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.core.content.ContextCompat
import coil.decode.DataSource
import coil.intercept.RealInterceptorChain
import coil.request.ViewTargetRequestManager
import coil.size.Scale
import java.io.Closeable
import java.io.File
import okhttp3.Headers

@Suppress("NOTHING_TO_INLINE")
internal object CoilUtils {

    /**
     * The [Bitmap.Config]s supported on this Android OS version.
     */
    val SUPPORTED_CONFIGS: Array<Bitmap.Config> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // RGBA_F16 exists only from API 26, hence the version check.
        arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
    } else {
        arrayOf(Bitmap.Config.ARGB_8888)
    }

    /**
     * The optimal [Bitmap.Config] for Coil to use based on the Android OS version.
     */
    val PREFERRED_CONFIG = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // HARDWARE bitmaps need API 26; earlier versions fall back to ARGB_8888.
        Bitmap.Config.HARDWARE
    } else {
        Bitmap.Config.ARGB_8888
    }

    /**
     * The default request options.
     */
    val defaultOptions = ImageRequestOptions()

    /**
     * One shared empty instance is handed out by orEmptyHeaders for null, rather than building a
     * new one per call.
     */
    private val emptyHeaders: Headers = Headers.Builder().build()

    /**
     * A thread without a looper gets null from myLooper, which never equals the main looper, so
     * the result is false.
     */
    inline val isMainThread get() = Looper.myLooper() == Looper.getMainLooper()

    /**
     * Returns the first path segment of the URI.
     */
    fun getPathString(uri: Uri): String? = uri.pathSegments.firstOrNull()

    /**
     * The fragment is cut first, then the query, then everything up to the last slash, leaving the
     * text after the last dot. For example, "img/cat.png?w=10#top" yields "png".
     */
    fun getMimeType(map: MimeTypeMap, file: String?): String? {
        if (file.isNullOrBlank()) return null
        val extension = file
            .substringBeforeLast('#')
            .substringBeforeLast('?')
            .substringAfterLast('/')
            .substringAfterLast('.', "")
        return map.getMimeTypeFromExtension(extension)
    }

    /**
     * Return 'true' if the URI contains file:///android_asset/.
     */
    fun isAssetUri(uri: Uri): Boolean {
        return uri.scheme == ContentResolver.SCHEME_FILE &&
                getPathString(uri) == "android_asset"
    }

    /**
     * Convert an image data source into an emoji.
     */
    @Suppress("NOTHING_TO_INLINE")
    inline fun getSourceEmoji(source: DataSource) = when (source) {
        DataSource.MEMORY_CACHE -> "\ud83e\udde0"
        DataSource.MEMORY -> "\ud83e\udde0"
        DataSource.DISK -> "\ud83d\udcbe"
        DataSource.NETWORK -> "\u2601\ufe0f "
    }

    /**
     * Example: a memory class of 256 with percent 0.2 gives 0.2 × 256 × 1048576 = 53687091 bytes
     * after truncation.
     */
    fun calculateMemoryCacheSize(context: Context, percent: Double): Int {
        // Get the memory class of the app in megabytes.
        val memoryClass = try {
            // The non-null assertion turns a missing service into an exception, which the catch
            // below handles.
            val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
            // Apps declaring a large heap are sized from largeMemoryClass instead of memoryClass.
            val isLargeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
            if (isLargeHeap) activityManager.largeMemoryClass else activityManager.memoryClass
        } catch (_: Exception) {
            // Any failure falls back to a fixed 256 MB class.
            256
        }

        // Return the given fraction of the available memory in bytes.
        return (percent * memoryClass * 1024 * 1024).toInt()
    }

    /** Get the percentage (between 0 and 1) memory that the memory cache should take. */
    fun calculateMemoryCachePercent(context: Context): Double {
        return try {
            val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
            // Low-RAM devices get 15 percent and others 20; any failure below also yields 20.
            if (activityManager.isLowRamDevice) 0.15 else 0.2
        } catch (_: Exception) {
            0.2
        }
    }

    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            // Runtime exceptions reach the caller; only other exceptions thrown by close are
            // swallowed.
            throw e
        } catch (_: Exception) {
            // Ignore.
        }
    }

    fun abortQuietly(snapshot: ImageDiskCache.Editor) {
        try {
            // Unlike closeQuietly, every exception from abort is swallowed, runtime ones included.
            snapshot.abort()
        } catch (_: Exception) {
            // Ignore.
        }
    }

    /**
     * Each of these three maps null to a shared empty instance, so callers need no null checks.
     */
    fun orDefaultCache(policy: RequestParameters?) = policy ?: RequestParameters.EMPTY

    fun orDefaultPolicy(policy: RequestTags?) = policy ?: RequestTags.EMPTY

    fun orEmptyHeaders(headers: Headers?) = headers ?: emptyHeaders

    /**
     * Metric events render as their amount alone; other events use their own toString.
     */
    fun toStringValue(value: ChatEvent) = when (value) {
        is ChatEvent.Metric -> value.amount.toString()
        else -> value.toString()
    }

    /**
     * The mkdirs result is ignored, so the directory is returned whether it existed, was created,
     * or could not be made.
     */
    fun getCacheDirectory(context: Context): File =
        context.cacheDir.also { it.mkdirs() }

    fun getRequestManager(view: View): ViewTargetRequestManager {
        // The first read takes no lock, so a view that already holds a manager returns without
        // synchronizing.
        val tagKey = ViewIds.request_manager
        (view.getTag(tagKey) as? ViewTargetRequestManager)?.let { return it }
        // Check again under the lock so that only one manager is attached to the view.
        return synchronized(view) {
            (view.getTag(tagKey) as? ViewTargetRequestManager)
                ?: ViewTargetRequestManager(view).also {
                    // As an attach-state listener the manager is told when the view attaches to or
                    // detaches from a window.
                    view.addOnAttachStateChangeListener(it)
                    view.setTag(tagKey, it)
                }
        }
    }

    /**
     * Masking keeps only the night-mode bits, giving UI_MODE_NIGHT_YES, UI_MODE_NIGHT_NO or
     * UI_MODE_NIGHT_UNDEFINED.
     */
    fun getNightMode(configuration: Configuration) =
        configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

    fun getScale(view: ImageView) = when (view.scaleType) {
        // These four scale types map to FIT; every other type, such as CENTER_CROP or MATRIX, maps
        // to FILL.
        ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_CENTER,
        ImageView.ScaleType.FIT_END, ImageView.ScaleType.CENTER_INSIDE -> Scale.FIT
        else -> Scale.FILL
    }

    fun isVectorDrawable(drawable: Drawable) =
        drawable is VectorDrawable || drawable is androidx.vectordrawable.graphics.drawable.g

    /**
     * Both extreme Int values count as unspecified.
     */
    fun isUnspecifiedSize(dimen: Int) = dimen == Int.MIN_VALUE || dimen == Int.MAX_VALUE

    /**
     * Inputs that are not a RealInterceptorChain get ImageRequestListener.NONE.
     */
    val ImageFetcher.FetchInput.chainOrDefault: ImageRequestListener
        get() = if (this is RealInterceptorChain) this.e() else ImageRequestListener.NONE

    /**
     * False for any input that is not a RealInterceptorChain.
     */
    fun isChainEnabled(chain: ImageFetcher.FetchInput) = chain is RealInterceptorChain &&
            chain.h()

    /**
     * A BitmapDrawable reports its bitmap's pixel width; a null bitmap or any other drawable falls
     * back to intrinsicWidth.
     */
    fun getDrawableWidth(drawable: Drawable) =
        (drawable as? BitmapDrawable)?.bitmap?.width ?: drawable.intrinsicWidth

    fun getDrawableHeight(drawable: Drawable) =
        (drawable as? BitmapDrawable)?.bitmap?.height ?: drawable.intrinsicHeight

    /**
     * Parses as Long and clamps: "5000000000" gives Int.MAX_VALUE, "-3" gives 0, and text that is
     * not a number, or exceeds the Long range, gives defaultValue.
     */
    fun parseIntOrDefault(str: String, defaultValue: Int) = str.toLongOrNull()?.let { longValue ->
        when {
            longValue > Int.MAX_VALUE -> Int.MAX_VALUE
            longValue < 0 -> 0
            else -> longValue
        }.toInt()
    } ?: defaultValue
}
