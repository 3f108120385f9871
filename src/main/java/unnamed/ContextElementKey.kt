/*
 * A coroutine context key that matches both itself and the root of its base-key chain, and narrows
 * elements through the supplied cast.
 */
package unnamed

import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

abstract class ContextElementKey<B : Element, out E : B>(
    baseKey: Key<B>, private val safeCast: (element: Element) -> E?,
) : Key<E> {

    /**
     * Nested keys inherit their base's root, so every key in the chain shares one topmost key.
     */
    private val topmostKey: Key<*> = if (baseKey is ContextElementKey<*, *>) baseKey.topmostKey else baseKey

    internal fun matchesKey(key: Key<*>): Boolean = key === this || topmostKey === key

    @Suppress("UNCHECKED_CAST")
    internal fun castElement(element: Element): @UnsafeVariance E? =
        safeCast(element) as? E

}
