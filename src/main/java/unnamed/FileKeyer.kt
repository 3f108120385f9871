/*
 * Builds a cache key from a file's path. It can also add the file's last-modified time, so editing
 * the file yields a new key.
 */
package unnamed

import java.io.File

internal class FileKeyer(
    private val includeLastModifiedInKey: Boolean,
) : CacheKeyer<File> {

    override fun key(data: File, options: ImageRequestOptions): String = buildString {
        append(data.path)
        if (includeLastModifiedInKey) {
            append(':')
            append(data.lastModified())
        }
    }
}
