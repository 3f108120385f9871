/*
 * Closed set of states carrying a model, an error or a boolean, so when-expressions over it can be
 * exhaustive.
 */
package unnamed

import com.valvavan.base.models.StartActivityModel

sealed class StartActivityState {
    class SuccessState(val model: StartActivityModel) : StartActivityState()
    class FailureState(val error: Throwable) : StartActivityState()
    class ToggleState(val value: Boolean) : StartActivityState()
}
