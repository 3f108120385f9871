/*
 * Holds a mutable autofill request (the requested autofill types, an optional session state and an
 * optional value callback) and gives it value equality over all three fields.
 */
package unnamed

import androidx.compose.ui.autofill.AutofillType

internal class AutofillRequest(
    var autofillTypes: List<AutofillType>,
    var sessionState: pl8? = null,
    var valueCallbacks: ((String) -> Unit)? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutofillRequest) return false
        if (autofillTypes != other.autofillTypes) return false
        if (sessionState != other.sessionState) return false
        // Callbacks compare by lambda reference, so two requests holding separately created but
        // identical lambdas are unequal.
        if (valueCallbacks != other.valueCallbacks) return false
        return true
    }

    /**
     * Every field is mutable and feeds the hash, so changing one while the request is a hash key
     * can lose it.
     */
    override fun hashCode(): Int {
        var result = autofillTypes.hashCode()
        result = 31 * result + (sessionState?.hashCode() ?: 0)
        result = 31 * result + (valueCallbacks?.hashCode() ?: 0)
        return result
    }

    companion object
}
