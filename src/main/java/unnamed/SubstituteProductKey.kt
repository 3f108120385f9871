/*
 * Exposes a single constant key string through getSubstituteKey.
 */
package unnamed

object SubstituteProductKey {
    private val key = "key_substitute_product"

    fun getSubstituteKey(): String {
        return this.key
    }
}
