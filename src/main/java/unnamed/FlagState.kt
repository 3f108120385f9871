/*
 * Declares seven boolean queries. FlagDefaults holds fallback functions that return fixed values
 * whatever FlagState they receive. DefaultFlags is a singleton that answers each query through the
 * matching FlagDefaults function, so isPressed is its only true answer. Changing a FlagDefaults
 * value changes DefaultFlags along with any other caller of that function.
 */
package unnamed

/**
 * Seven boolean flags; [DefaultFlags] reports only [isPressed] as set.
 */
interface FlagState {

    fun isDefault(): Boolean
    fun isSelected(): Boolean
    fun isChecked(): Boolean
    fun isPressed(): Boolean
    fun isBlank(): Boolean
    fun isExpanded(): Boolean
    fun isVisible(): Boolean

    object FlagDefaults {
        fun isDefault(flags: FlagState): Boolean {
            return false
        }

        fun isSelected(flags: FlagState): Boolean {
            return false
        }

        fun isChecked(flags: FlagState): Boolean {
            return false
        }

        /**
         * This is the only FlagDefaults function that returns true.
         */
        fun isPressed(flags: FlagState): Boolean {
            return true
        }

        fun isExpanded(flags: FlagState): Boolean {
            return false
        }

        fun isVisible(flags: FlagState): Boolean {
            return false
        }

        fun isBlank(flags: FlagState): Boolean {
            return false
        }
    }

    object DefaultFlags: FlagState {
        override fun isDefault(): Boolean {
            return FlagDefaults.isDefault(this)
        }

        override fun isSelected(): Boolean {
            return FlagDefaults.isSelected(this)
        }

        override fun isChecked(): Boolean {
            return FlagDefaults.isChecked(this)
        }

        override fun isPressed(): Boolean {
            return FlagDefaults.isPressed(this)
        }

        override fun isBlank(): Boolean {
            return FlagDefaults.isBlank(this)
        }

        override fun isExpanded(): Boolean {
            return FlagDefaults.isExpanded(this)
        }

        override fun isVisible(): Boolean {
            return FlagDefaults.isVisible(this)
        }

    }
}
