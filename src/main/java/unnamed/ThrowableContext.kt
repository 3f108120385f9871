/*
 * Attaches a Throwable to a CoroutineContext and delegates every context operation to delegate.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class ThrowableContext(
  @JvmField
  val throwable: Throwable,
  private val delegate: CoroutineContext,
) : CoroutineContext by delegate
