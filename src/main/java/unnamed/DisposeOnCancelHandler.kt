/*
 * Disposes the wrapped handle on cancellation whatever the cause, and shows that handle in
 * toString.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

internal class DisposeOnCancelHandler(private val handle: DisposableHandle) : BaseBinding4() {
    override fun onCancel(cause: Throwable?) {
        handle.dispose()
    }
    override fun toString() = "DisposeOnCancel[$handle]"
}
