/*
 * Holds the current payment method, its provider and the next method as strings, all empty by
 * default. Equality, hashing and text form are written by hand over all three fields.
 */
package unnamed

class LastPaymentMethod(
    val currentMethod: String = "",
    val currentProvider: String = "",
    val nextMethod: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LastPaymentMethod) return false
        if (currentMethod != other.currentMethod) return false
        if (currentProvider != other.currentProvider) return false
        if (nextMethod != other.nextMethod) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field's hash in with factor 31, in the same order that equals compares them.
        var result = currentMethod.hashCode()
        result = 31 * result + currentProvider.hashCode()
        result = 31 * result + nextMethod.hashCode()
        return result
    }

    override fun toString(): String {
        return "LastPaymentMethod(currentMethod=$currentMethod, currentProvider=$currentProvider, nextMethod=$nextMethod)"
    }
}
