/*
 * Holds visibility and expansion flags, both false initially; only expanded has a setter.
 */
package unnamed

class ToggleState2 {
    private var visible: Boolean = false
    private var expanded: Boolean = false

    fun isVisible(): Boolean = visible

    fun isExpanded(): Boolean = expanded

    fun setExpanded(value: Boolean) {
        expanded = value
    }

}
