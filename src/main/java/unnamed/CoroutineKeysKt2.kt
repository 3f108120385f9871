/*
 * Gives every DensityContext receiver the same coroutine key: the object named DensityContext
 * itself.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

val DensityContext.coroutineKey: CoroutineContext.Key<*> get() = DensityContext
