/*
 * A handle with no parent whose dispose does nothing and whose notifyCancelled always returns
 * false.
 */
package unnamed

/**
 * A handle that does nothing.
 */
public object NonDisposableHandle : DisposableHandle, ChildHandle {
    override val parent: Job? get() = null
    override fun notifyCancelled(cause: Throwable): Boolean = false
    override fun dispose() {}
    override fun toString(): String = "NonDisposableHandle"
}
