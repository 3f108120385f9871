/*
 * Disposes the held handle whenever onCancelled runs, whatever cause is passed.
 */
package unnamed

internal class DisposeOnCancel(private val handle: DisposableHandle) : JobHolder() {
    override fun onCancelled(cause: Throwable?) {
        handle.dispose()
    }
}
