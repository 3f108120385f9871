/*
 * Serves image data straight from a local File: the factory makes one fetcher per file, and fetch
 * returns the file's path as a source, marked as read from disk.
 */
package unnamed

import android.webkit.MimeTypeMap
import coil.ImageLoader
import coil.decode.DataSource
import okio.Path.Companion.toOkioPath
import java.io.File

internal class FileFetcher(private val file: File) : ImageFetcher2 {

    override suspend fun fetch(): SealedRoot {
        return VoidContext(
            source = createImageSource(file.toOkioPath()),
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension),
            dataSource = DataSource.DISK
        )
    }

    class Factory : ImageFetcher2.Factory<File> {

        override fun create(data: File, options: Options, imageLoader: ImageLoader): ImageFetcher2 {
            return FileFetcher(data)
        }
    }
}
