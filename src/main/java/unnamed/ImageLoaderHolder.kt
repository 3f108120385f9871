/*
 * Keeps one lazily created Coil ImageLoader for the whole process. A quick unsynchronized read
 * serves the cached loader, and a synchronized slow path builds it once.
 */
package unnamed

import android.content.Context
import coil.ImageLoader

object ImageLoaderHolder {

    private var imageLoader: ImageLoader? = null
    private var imageLoaderFactory: ImageLoaderFactory? = null

    @JvmStatic
    fun getImageLoader(context: Context): ImageLoader {
        val cachedImageLoader = imageLoader
        return if (cachedImageLoader != null) {
            cachedImageLoader
        } else {
            resolveImageLoader(context)
        }
    }

    @Synchronized
    private fun resolveImageLoader(context: Context): ImageLoader {
        var cachedImageLoader = imageLoader
        // The cache is checked again under the lock, so a thread that waited here reuses the
        // loader the first thread built.
        if (cachedImageLoader != null) return cachedImageLoader

        // The order of preference is a stored factory, then an application context that implements
        // ImageLoaderFactory, then createImageLoader.
        val loader = imageLoaderFactory?.newImageLoader()
            ?: (context.applicationContext as? ImageLoaderFactory)?.newImageLoader()
        cachedImageLoader = loader ?: createImageLoader(context)
        // The factory is dropped once a loader is cached, because it is never consulted again.
        this.imageLoaderFactory = null
        imageLoader = cachedImageLoader
        return cachedImageLoader
    }
}
