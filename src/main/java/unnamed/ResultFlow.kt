/*
 * Narrows SuspendableFlow to non-null covariant element types, redeclaring its suspending collect.
 */
package unnamed

internal interface ResultFlow<out T : Any> : SuspendableFlow<T> {

  override suspend fun collect(collector: ValueCollector<T>)

}
