/*
 * Pairs a label with an amount that is already held as text.
 */
package unnamed

data class ModelUiItemEarningsBadOrder(
    val label: String,
    val amount: String

)
