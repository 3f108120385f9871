/*
 * Implements an okio FileHandle on a RandomAccessFile; each operation is synchronized, so one
 * thread's seek and reads cannot interleave with another's.
 */
package unnamed

import java.io.IOException
import java.io.RandomAccessFile
import okio.FileHandle

internal class RandomAccessFileHandle(
  mustCreate: Boolean,
  private val file: RandomAccessFile,
) : FileHandle(mustCreate) {
  @Synchronized
  @Throws(IOException::class)
  override fun protectedClose() {
    file.close()
  }

  @Synchronized
  @Throws(IOException::class)
  override fun protectedRead(
    fileOffset: Long,
    array: ByteArray,
    arrayOffset: Int,
    byteCount: Int,
  ): Int {
    file.seek(fileOffset)
    var totalBytesRead = 0
    // One read may return fewer bytes than asked, so the loop repeats until the array is full or
    // the file ends.
    while (totalBytesRead < byteCount) {
      val bytesRead = file.read(array, arrayOffset + totalBytesRead, byteCount - totalBytesRead)
      if (bytesRead == -1) {
        // Returns -1 only if nothing was read.
        return if (totalBytesRead == 0) -1 else totalBytesRead
      }
      totalBytesRead += bytesRead
    }
    return totalBytesRead
  }

  @Synchronized
  @Throws(IOException::class)
  override fun protectedSize(): Long {
    return file.length()
  }
}
