/*
 * Wraps a Future so that disposing the handle cancels it without interrupting a running task.
 */
package unnamed

import java.util.concurrent.Future

private class DisposableFutureHandle(private val future: Future<*>) : ih2 {
    override fun dispose() {
        future.cancel(false)
    }

    override fun toString(): String = "DisposableFutureHandle[$future]"
}
