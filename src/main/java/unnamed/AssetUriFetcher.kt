/*
 * Coil fetcher that streams files from the app's assets for asset URIs. It returns a buffered
 * source with a MIME type looked up from the path.
 */
package unnamed

import android.net.Uri
import android.webkit.MimeTypeMap
import coil.ImageLoader
import coil.decode.DataSource
import okio.buffer
import okio.source

internal class AssetUriFetcher(
    private val uri: Uri,
    private val options: FetchOptions
) : ImageFetcher2 {
    override suspend fun fetch(): SealedRoot {
        // The first path segment is dropped, so the segments [android_asset, img, logo.png] open
        // "img/logo.png".
        val path = uri.pathSegments.drop(1).joinToString("/")
        val source = options.context.assets.open(path).source().buffer()
        // The non-null assertion on lastPathSegment throws if the URI has no path segments.
        return ImageRequestKey(
            source = ImageSource(source, options.context, ErrorMessageException(uri.lastPathSegment!!)),
            mimeType = MimeTypeMap.getSingleton().getMimeType2(path),
            dataSource = DataSource.DISK
        )
    }

    class Factory : ImageFetcher2.Factory<Uri> {
        override fun create(data: Uri, options: FetchOptions, imageLoader: ImageLoader): ImageFetcher2? {
            // Returning null lets the image loader try other fetcher factories for non-asset URIs.
            if (!data.isAssetUri()) return null
            return AssetUriFetcher(data, options)
        }
    }
}
