/*
 * Builds a java.util.concurrent CancellationException that carries both a message and a cause,
 * since its constructor only accepts the message.
 */
package unnamed

import java.util.concurrent.CancellationException

fun createCancellationException(message: String?, cause: Throwable?): CancellationException {
    val cancellationException = CancellationException(message)
    cancellationException.initCause(cause)
    return cancellationException
}
