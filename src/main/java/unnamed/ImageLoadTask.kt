/*
 * Declares a suspendable image-load step and a factory that builds one from a request key, options
 * and a Coil loader.
 */
package unnamed

import coil.ImageLoader

internal interface ImageLoadTask {
    suspend fun execute(): DrawableWithFlag

    fun interface Factory {
        fun create(
            imageRequest: ImageRequestKey,
            options: RequestOptions,
            imageLoader: ImageLoader,
        ): ImageLoadTask
    }
}
