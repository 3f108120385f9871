/*
 * Makes a coroutine scope closable, so Closeable helpers such as use cancel it.
 */
package unnamed

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** A [CoroutineScope] that is cancelled on [close]. */
class ScopeCloser(private val context: CoroutineContext) : Closeable, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = context

    /**
     * Cancels the context's Job and therefore its children. When the context has no Job, close
     * does nothing.
     */
    override fun close() = coroutineContext.cancel()
}
