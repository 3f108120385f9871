/*
 * Passes d null on a normal end, a CancellationException unchanged, or any other cause wrapped by
 * ew2.a.
 */
package unnamed

import java.util.concurrent.CancellationException

internal fun fk8<*>.closeConsumer(cause: Throwable?) {
    val failed = cause != null
    val target = if (failed)
        cause as? CancellationException ?: ew2.a("Channel was consumed, consumer had failed", cause)
    else
        null
    d(target)
}
