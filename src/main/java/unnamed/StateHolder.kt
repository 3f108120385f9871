/*
 * Wraps a value in Compose mutable state so reads of state are observed; an enabled flag is set
 * separately.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

internal class StateHolder<S>(initialState: S) {
    private val current = mutableStateOf(initialState)
    private val snapshot = mutableStateOf(initialState)
    private val enabled = mutableStateOf(false)

    var state: S
        get() = current.value
        set(value) {
            current.value = value
        }

    fun setEnabled(isEnabled: Boolean) {
        enabled.value = isEnabled
    }
}
