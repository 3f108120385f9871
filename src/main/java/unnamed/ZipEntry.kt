/*
 * Describes one zip entry by its canonical path. -1 or null marks an unknown size, method, offset
 * or timestamp, and children starts as an empty mutable list.
 */
package unnamed

import okio.Path

class ZipEntry(
    val canonicalPath: Path,
    val isDirectory: Boolean = false,
    comment: String = "",
    reserved: Long = -1L,
    val compressedSize: Long = -1L,
    val size: Long = -1L,
    val compressionMethod: Int = -1,
    val lastModifiedAtMillis: Long? = null,
    val offset: Long = -1L,
) {
  val children = mutableListOf<Path>()
}
