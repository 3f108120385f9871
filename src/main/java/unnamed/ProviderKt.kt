/*
 * Wraps a no-argument factory in a DefaultFactoryValue.
 */
package unnamed

fun <T> createProvider(defaultFactory: NoArgFunction<out T>): DefaultFactoryValue<T> {
    return DefaultFactoryValue<T>(defaultFactory)
}
