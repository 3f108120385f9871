/*
 * Combines a mutable state of T with a source of the same type.
 */
package unnamed

interface TypedMsgSource<T> : MutableState<T> {
    val source: ValueInterpolator2<T>
}
