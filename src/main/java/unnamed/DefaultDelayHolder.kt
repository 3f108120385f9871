package unnamed

import kotlinx.coroutines.DefaultExecutor
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.internal.isMissing
import kotlinx.coroutines.internal.systemProp

/**
 * Opt-in system property; unless it is set, DefaultExecutor is always used.
 */
private val mainDelayEnabled = systemProp("kotlinx.coroutines.main.delay", false)

/**
 * Chosen once, when this file is initialized.
 */
val mainDelay: Delay = createMainDelay()

// The main dispatcher is used only when enabled, present and able to delay.
private fun createMainDelay(): Delay {
    if (!mainDelayEnabled) {
        return DefaultExecutor
    }
    val mainDispatcher = Dispatchers.Main
    return if (!mainDispatcher.isMissing() && mainDispatcher is Delay) mainDispatcher else DefaultExecutor
}
