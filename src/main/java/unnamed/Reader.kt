/*
 * Copies a Reader's characters into a Writer and reads them into a String.
 */
package unnamed

import java.io.Reader
import java.io.StringWriter
import java.io.Writer

fun Reader.copyTo(out: Writer, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    var charsCopied: Long = 0
    val buffer = CharArray(bufferSize)
    var chars = read(buffer)
    // read returns -1 at end of stream, so an empty reader copies nothing and returns 0. The
    // reader is left open.
    while (chars >= 0) {
        out.write(buffer, 0, chars)
        charsCopied += chars
        chars = read(buffer)
    }
    return charsCopied
}

fun Reader.readText(): String {
    val buffer = StringWriter()
    // The whole stream is buffered in memory before it is turned into the returned String.
    copyTo(buffer)
    return buffer.toString()
}
