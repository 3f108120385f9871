package unnamed

import android.graphics.Bitmap
import coil.size.Scale

/**
 * A listener for the events of an [ImageRequest].
 *
 * Every callback does nothing unless an implementation overrides it.
 */
interface ImageRequestListener : ImageRequest.Listener {

    /**
     * Defaults are empty bodies, so an implementation overrides only the events it cares about and
     * ignores the rest.
     */
    override fun onStart(request: ImageRequest) {}

    override fun onCancel(request: ImageRequest) {}

    override fun onError(request: ImageRequest, result: ActionSourceOther) {}

    override fun onSuccess(request: ImageRequest, result: ImageResult) {}

    /**
     * Unlike onError and onSuccess, this receives no result, so it cannot tell how the request
     * ended.
     */
    fun onCompleted(request: ImageRequest) {}

    fun onFetch(request: ImageRequest, input: Any) {}

    fun onDecode(request: ImageRequest, mapper: ImageFetcher2, options: Options, output: SealedRoot) {}

    fun onMapped(request: ImageRequest) {}

    fun onPrepare(request: ImageRequest, transition: ImageTransition) {}

    fun onDecodeStart(request: ImageRequest, decoder: ImageFetcher2, options: Options) {}

    fun onKeyResolved(request: ImageRequest, key: String) {}

    fun onPreload(request: ImageRequest, size: ImageSize) {}

    fun onCached(request: ImageRequest, input: Bitmap) {}

    fun onTransition(request: ImageRequest, transition: ImageTransition) {}

    fun onBitmapReady(request: ImageRequest, output: Bitmap) {}

    fun onScaleResolved(request: ImageRequest, scale: Scale) {}

    fun onFetchSuccess(request: ImageRequest, fetcher: ImageLoadTask, options: Options, result: DrawableWithFlag) {}

    fun onInputReceived(request: ImageRequest, input: Any) {}

    fun onOutputReady(request: ImageRequest, output: Any) {}

    fun onDecodeFinished(request: ImageRequest, decoder: ImageLoadTask, options: Options) {}

    /**
     * Holds the no-op implementation of this interface.
     */
    companion object {
        @JvmField
        val noOpInstance: ImageRequestListener = object : ImageRequestListener {}
    }

    /**
     * A factory for creating new [ImageRequestListener] instances.
     */
    fun interface ListenerFactory {

        /**
         * Creates a new [ImageRequestListener] for the given [ImageRequest].
         *
         * @param request The [ImageRequest] for which to create a listener.
         * @return A new [ImageRequestListener].
         */
        fun create(request: ImageRequest): ImageRequestListener

        /**
         * The default hands every request the same shared object, so listeners it returns can keep
         * no per-request state.
         */
        companion object {

            /** The default [ListenerFactory]; it always returns [ImageRequestListener.noOpInstance]. */
            @JvmField
            val defaultFactory: ListenerFactory = ListenerFactory { noOpInstance }
        }
    }
}
