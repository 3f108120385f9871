/*
 * Provides a value by wrapping it in a StaticValueHolder; defaults come from the base factory.
 */
package unnamed

import androidx.compose.runtime.Composable

internal class StaticProvidableLocal<T>(defaultFactory: NoArgFunction<out T>) :
    ConfigurableStateBase<T>(defaultFactory) {

    @Composable
    override fun provided(value: T): ResolvedCall<T> =
        StaticValueHolder(value)
}
