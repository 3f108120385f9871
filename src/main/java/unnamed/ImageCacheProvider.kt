package unnamed

import android.content.Context

/**
 * Proveedor global de la caché ubicada en "image_cache".
 *
 * Uso:
 *   ImageCacheProvider.getImageLoader(context)
 */

object ImageCacheProvider {
    // Instancia única, creada en el primer acceso
    private var imageLoader: lg2? = null

    /**
     * The lock stops concurrent first calls from building two loaders.
     */
    @Synchronized
    fun getImageLoader(context: Context): lg2 {
        // Only the first context is used, and later ones are ignored.
        if (imageLoader == null) {
            imageLoader =
                lg2
                    .a()
                    .b(
                        j23.i(
                            k.n(context),
                            "image_cache",
                        ),
                    ).a()
        }
        // This cannot be null, because it was set above while holding the lock.
        return imageLoader!!
    }
}
