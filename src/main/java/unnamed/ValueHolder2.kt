/*
 * Declares a sealed, covariant base type that carries one State value.
 */
package unnamed

sealed class ValueHolder2<out T>(val state: State<T>)
