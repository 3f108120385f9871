package unnamed

/**
 * The cargo confirmation-code row: the code shown in the pin entry, whether it was already
 * validated (then only the validated text shows), the part of the instruction set in bold, and
 * the listener that stores, validates and reports errors of the entered code.
 */
class ConfirmationCodeItem(
    val code: String = "",
    val isCodeValidated: Boolean = false,
    val highlightText: String = "",
    val checkoutListener: ConfirmationCodeListener? = null
)

/**
 * Receives the pin events of a confirmation-code row. tag names the pin entry, so one listener can
 * keep the error state of several entries apart.
 */
interface ConfirmationCodeListener {
    fun setConfirmationCode(code: String)
    fun validateCode(code: String, tag: String)
    fun setPinError(tag: String, hasError: Boolean)
    fun hasPinError(tag: String): Boolean
}
