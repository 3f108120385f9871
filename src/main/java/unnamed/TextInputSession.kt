package unnamed

import androidx.compose.ui.text.input.TextFieldValue

/**
 * An individual session with a [PlatformInputHandler].
 */
class TextInputSession(
    private val textInputService: TextInputController,
    private val platformTextInputService: PlatformInputHandler
) {

    /**
     * Hands this session to the [TextInputController].
     */
    fun startSession() {
        textInputService.handleSession(this)
    }

    fun stopSession(): Boolean {
        // Only the current session may act. When another session has taken over, nothing is sent
        // and false is returned.
        val isOpen = isSessionActive()

        if (isOpen) {
            platformTextInputService.stopInput()
        }
        return isOpen
    }

    /**
     * Returns `true` if this session is currently open and active.
     */
    fun isSessionActive() = (textInputService.currentSession()?.let { it == this } ?: false)

    /**
     * Returns whether the request was forwarded. False means this session was no longer current.
     */
    fun hideKeyboard(): Boolean {
        val isOpen = isSessionActive()
        if (isOpen) platformTextInputService.hideKeyboard()
        return isOpen
    }

    /**
     * Sends a new editor state to the platform service while this session is active.
     */
    fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue): Boolean {
        val isOpen = isSessionActive()
        if (isOpen) platformTextInputService.updateState(oldValue, newValue)
        return isOpen
    }
}
