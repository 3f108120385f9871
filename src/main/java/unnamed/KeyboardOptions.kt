/*
 * Keeps keyboard settings for a text field and turns them into Compose ImeOptions, adding the
 * single-line flag the caller gives. Equality, hashing and toString use all four settings, so two
 * instances built with the same values match as map keys.
 */
package unnamed

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

class KeyboardOptions(
    private val capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    private val autoCorrect: Boolean = true,
    private val keyboardType: KeyboardType = KeyboardType.Text,
    private val imeAction: ImeAction = ImeAction.Default
) {
    /**
     * singleLine is not stored, so one instance can serve both single-line and multi-line fields.
     */
    fun toImeOptions(singleLine: Boolean): ImeOptions {
        return ImeOptions(
            singleLine = singleLine,
            capitalization = capitalization,
            autoCorrect = autoCorrect,
            keyboardType = keyboardType,
            imeAction = imeAction
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyboardOptions) return false
        if (capitalization != other.capitalization) return false
        if (autoCorrect != other.autoCorrect) return false
        if (keyboardType != other.keyboardType) return false
        if (imeAction != other.imeAction) return false
        return true
    }

    override fun hashCode(): Int {
        var result = capitalization.hashCode()
        // Combines the fields with the multiplier 31, in the same field order that equals checks.
        result = 31 * result + autoCorrect.hashCode()
        result = 31 * result + keyboardType.hashCode()
        result = 31 * result + imeAction.hashCode()
        return result
    }

    override fun toString(): String {
        return "KeyboardOptions(" +
                "capitalization=$capitalization, " +
                "autoCorrect=$autoCorrect, " +
                "keyboardType=$keyboardType, " +
                "imeAction=$imeAction)"
    }

    companion object {
        /**
         * Uses every default: no capitalization, autocorrect on, a text keyboard and the default
         * IME action.
         */
        val Default: KeyboardOptions = KeyboardOptions()
    }
}
