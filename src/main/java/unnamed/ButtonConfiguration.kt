/*
 * Holds a button's text, info and SingleClickListener as one data class.
 */
package unnamed

data class ButtonConfiguration(
    val text: String,
    val info: String,
    val onClickListener: SingleClickListener
)
