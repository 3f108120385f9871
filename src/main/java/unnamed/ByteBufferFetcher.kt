/*
 * Turns a ByteBuffer into an image source. The Factory builds one fetcher per buffer, and fetch
 * copies the buffer's bytes into an okio Buffer and labels the result as memory-sourced.
 */
package unnamed

import coil.ImageLoader
import coil.decode.DataSource
import okio.Buffer
import java.nio.ByteBuffer

internal class ByteBufferFetcher(
    private val buffer: ByteBuffer,
    private val options: Options,
) : ImageFetcher2 {

    override suspend fun fetch(): SealedRoot {
        val source = Buffer().apply {
            try {
                // Writing consumes the remaining bytes and moves the position to the limit. The
                // finally block still runs if this throws.
                write(buffer)
            } finally {
                // Rewind so the buffer can be read again.
                buffer.position(0)
            }
        }
        return ImageRequestKey(createImageSource(source, options.fileSystem), null, DataSource.MEMORY)
    }

    /**
     * The factory holds no state and ignores the image loader.
     */
    class Factory : ImageFetcher2.Factory<ByteBuffer> {

        override fun create(data: ByteBuffer, options: Options, imageLoader: ImageLoader): ImageFetcher2 {
            return ByteBufferFetcher(data, options)
        }
    }
}
