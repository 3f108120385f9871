package unnamed

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * Copies all bytes from this stream to [out] and returns the number of bytes copied.
 */
fun InputStream.copyTo(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    // The stream is not closed. A zero-length read keeps looping, and only -1 ends it.
    var bytesCopied: Long = 0
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
    }
    return bytesCopied
}

/**
 * Reads this stream completely into a byte array.
 *
 * @return the byte array containing the bytes read from this stream.
 */
fun InputStream.readBytes(): ByteArray {
    // The initial capacity is at least DEFAULT_BUFFER_SIZE. An exhausted stream yields an empty
    // array.
    val buffer = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, this.available()))
    copyTo(buffer)
    return buffer.toByteArray()
}
