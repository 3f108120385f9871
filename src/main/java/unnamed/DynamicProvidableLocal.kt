package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Provides a value held in remembered mutable state that uses [policy].
 */
internal class DynamicProvidableLocal<T>(
    private val policy: ValueInterpolator2<T>,
    defaultFactory: NoArgFunction<T>
) : ConfigurableStateBase<T>(defaultFactory) {

    /**
     * The state is created once per call site and updated with each new value. Whether a write
     * counts as a change is decided by policy.
     */
    @Composable
    override fun provided(value: T): ResolvedCall<T> =
        remember { mutableStateOf(value, policy) }.apply { this.value = value }
}
