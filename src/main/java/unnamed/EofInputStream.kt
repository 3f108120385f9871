/*
 * Wraps an input stream so that available() reports a large fixed count while data may remain and
 * zero once any read has returned -1; reads, skip and close go straight to the wrapped stream.
 */
package unnamed

import java.io.InputStream

internal class EofInputStream(
    private val wrapped: InputStream,
) : InputStream() {
    // Reported by available() until the wrapped stream reaches its end.
    private var remaining = 1073741824

    /**
     * Passes the value through unchanged; only -1 sets the count to zero, and nothing sets it
     * back.
     */
    private fun markEndOfStream(value: Int): Int {
        if (value == -1) remaining = 0
        return value
    }

    override fun available(): Int {
        return remaining
    }

    override fun close() {
        wrapped.close()
    }

    override fun read(): Int {
        return markEndOfStream(wrapped.read())
    }

    override fun skip(n: Long) = wrapped.skip(n)

    override fun read(b: ByteArray): Int {
        return markEndOfStream(wrapped.read(b))
    }

    override fun read(
        b: ByteArray,
        off: Int,
        len: Int,
    ): Int {
        return markEndOfStream(wrapped.read(b, off, len))
    }
}
