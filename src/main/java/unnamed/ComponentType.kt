/*
 * Wraps an Int tag in an inline value class, so component kinds compare by value, and gives each
 * one a readable name. The private constructor limits the kinds to the six companion constants.
 */
package unnamed

@JvmInline
value class ComponentType private constructor(private val type: Int) {

    /**
     * Equality compares the wrapped Int, so each constant maps to its own name, and any other tag
     * would print Unknown.
     */
    override fun toString(): String {
        return when {
            this == BUTTON -> "Button"
            this == CHECKBOX -> "Checkbox"
            this == SWITCH -> "Switch"
            this == RADIO_BUTTON -> "RadioButton"
            this == TAB -> "Tab"
            this == IMAGE -> "Image"
            else -> "Unknown"
        }
    }

    companion object {
        val BUTTON = ComponentType(0)
        val CHECKBOX = ComponentType(1)
        val SWITCH = ComponentType(2)
        val RADIO_BUTTON = ComponentType(3)
        val TAB = ComponentType(4)
        val IMAGE = ComponentType(5)
    }
}
