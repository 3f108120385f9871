/*
 * Returns TimedContextElement.KEY as the coroutine context key for any TimedContextElement.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public fun TimedContextElement.getKey(): CoroutineContext.Key<*> = TimedContextElement.KEY
