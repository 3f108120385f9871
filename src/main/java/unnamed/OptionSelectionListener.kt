/*
 * Callback for a chosen Gate option that also acts as a Modifier2.ElementBase.
 */
package unnamed

interface OptionSelectionListener : Modifier2.ElementBase {
    fun onOptionSelected(option: Gate)
}
