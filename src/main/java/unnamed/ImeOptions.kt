/*
 * Bundles keyboard settings for text input into a value type whose equality, hash and text form
 * cover all five fields. A shared DEFAULT instance holds the constructor defaults.
 */
package unnamed

/**
 * IME options.
 */
class ImeOptions(
    val singleLine: Boolean = false,
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    val autoCorrect: Boolean = true,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val imeAction: ImeAction = ImeAction.Default
) {
    /**
     * Compares all five fields after an identity shortcut; any other type, including null, is
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImeOptions) return false

        if (singleLine != other.singleLine) return false
        if (capitalization != other.capitalization) return false
        if (autoCorrect != other.autoCorrect) return false
        if (keyboardType != other.keyboardType) return false
        if (imeAction != other.imeAction) return false

        return true
    }

    /**
     * Combines the same five fields as equals with a multiplier of 31, so options that are equal
     * also hash equal.
     */
    override fun hashCode(): Int {
        var result = singleLine.hashCode()
        result = 31 * result + capitalization.hashCode()
        result = 31 * result + autoCorrect.hashCode()
        result = 31 * result + keyboardType.hashCode()
        result = 31 * result + imeAction.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImeOptions(" +
                "singleLine=$singleLine, " +
                "capitalization=$capitalization, " +
                "autoCorrect=$autoCorrect, " +
                "keyboardType=$keyboardType, " +
                "imeAction=$imeAction" +
                ")"
    }

    companion object {
        /**
         * Every constructor default applies here, and since equality goes by field, a plain
         * ImeOptions() compares equal to this instance.
         */
        val DEFAULT = ImeOptions()
    }
}
