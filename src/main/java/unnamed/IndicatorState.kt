/*
 * Holds Compose state for indicator visibility per instance. The size state lives in the
 * companion, so every instance shares it.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class IndicatorState : Indicator {

    private val visibleState = mutableStateOf(false)

    fun setVisible(visible: Boolean) {
        visibleState.value = visible
    }

    fun setSizeValue(size: Int) {
        sizeState.value = IndicatorSize(size)
    }

    companion object {
        private val sizeState = mutableStateOf(IndicatorSize(IndicatorDefaults.size()))
    }
}
