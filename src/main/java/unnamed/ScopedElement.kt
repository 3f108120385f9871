/*
 * Coroutine context element, found by its Key, that runs a suspend block and returns its result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface ScopedElement : CoroutineContext.Element {

  /**
   * Ключ элемента.
   */
  companion object Key : CoroutineContext.Key<ScopedElement>

  public suspend fun <R> runScoped(block: suspend () -> R): R
}
