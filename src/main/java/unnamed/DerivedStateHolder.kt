/*
 * Abstract holder that builds a StateHolder from a NoArgFunction and lets subclasses create a
 * composable holder per value.
 */
package unnamed

import androidx.compose.runtime.Composable

abstract class DerivedStateHolder<T> private constructor(
    nn: NoArgFunction<T>
) {

    val state = StateHolder<T>(nn)

    @Composable
    abstract fun createHolder(value: T): ResolvedCall<T>

}
