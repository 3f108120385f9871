/*
 * Declares a coroutine-context element that wraps continuations and takes them back for release,
 * with lookup and removal overridden to honour polymorphic keys as well as the plain companion
 * Key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface ContinuationInterceptor : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<ContinuationInterceptor>
    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>
    fun releaseInterceptedContinuation(continuation: Continuation<*>)

    @Suppress("UNCHECKED_CAST")
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        /**
         * A polymorphic key matches only when this element's own key is its sub-key and the key's
         * cast accepts this element; otherwise lookup yields null.
         */
        if (key is AbstractCoroutineContextKey<*, *>) {
            return if (key.isSubKey(this.key))
                key.tryCast(this) as? E
            else null
        }
        return if (ContinuationInterceptor === key) this as E else null
    }

    /**
     * Mirrors get: a matching key removes this single element, leaving EmptyCoroutineContext,
     * while any other key returns this unchanged.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (key is AbstractCoroutineContextKey<*, *>) {
            return if (
                key.isSubKey(this.key) &&
                key.tryCast(this) != null
            )
                EmptyCoroutineContext else this
        }
        return if (ContinuationInterceptor === key) EmptyCoroutineContext else this
    }
}
