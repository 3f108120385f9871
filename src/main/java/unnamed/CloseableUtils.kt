/*
 * Closes a resource; if an error is already pending, a close failure is attached to it as
 * suppressed, not thrown.
 */
package unnamed

import java.io.Closeable

fun closeSuppressed(
    closeable: Closeable?,
    throwable: Throwable?
) {
    if (closeable == null) {
        return
    }
    if (throwable == null) {
        closeable.close()
    } else {
        try {
            closeable.close()
        } catch (suppressed: Throwable) {
            addSuppressedException(throwable, suppressed)
        }
    }
}
