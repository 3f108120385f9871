/*
 * Callback contract with primary, secondary and tertiary action hooks.
 */
package unnamed

interface ActionListener {
    fun onPrimaryAction()
    fun onSecondaryAction()
    fun onTertiaryAction()
}
