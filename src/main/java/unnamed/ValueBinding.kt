/*
 * Joins li5 and gi5; builder returns a scope that is a gi5.a and a (T, V) function.
 */
package unnamed

interface ValueBinding<T, V> : li5<T, V>, gi5<V> {
    fun builder(): BindingScope<T, V>

    interface BindingScope<T, V> : gi5.a<V>, (T, V) -> Unit
}
