/*
 * Wraps the given Future with jr0 and passes it to this CancellableContinuation's n.
 */
package unnamed

import java.util.concurrent.Future
import kotlinx.coroutines.CancellableContinuation

internal fun CancellableContinuation<*>.bindCancellation(future: Future<*>) =
    this.n(jr0(future))
