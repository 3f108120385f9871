/*
 * Gives typed access to a nullable held value, its reference, and an untyped values array.
 */
package unnamed

interface Holder<T> : ResolvedCall<T?> {
    fun getReference(): ValueInterpolator2<T?>
    fun getValue(): T?
    fun getValues(): Array<Any>
}
