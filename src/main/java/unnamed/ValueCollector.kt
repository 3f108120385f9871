/*
 * A single-method suspending sink for values of T, usable as a lambda.
 */
package unnamed

fun interface ValueCollector<T> {
    suspend fun emit(value: T)
}
