/*
 * Cancels the wrapped future only when cancellation carries a non-null cause, and never interrupts
 * its running thread.
 */
package unnamed

import java.util.concurrent.Future

internal class CancelFutureOnCancel(private val future: Future<*>) : BaseBinding4<Throwable, Unit>() {
    override fun onCancel(cause: Throwable?) {
        if (cause != null) future.cancel(false)
    }

    override fun toString(): String = "CancelFutureOnCancel[$future]"
}
