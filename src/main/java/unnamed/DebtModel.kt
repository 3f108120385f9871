/*
 * Immutable data for one order's debt: the amount, state, reason, store and action flags, plus a
 * separate copy text for each of these labels and for both actions.
 */
package unnamed

data class DebtModel(
    val debtValue: String,
    val orderId: String,
    val orderState: String,
    val isCanceledOrReleased: Boolean,
    val payDebt: Boolean,
    val reason: String,
    val returnProducts: Boolean,
    val storeName: String,
    val toolTipReason: String?,
    val copyOrderID: String,
    val copyAmountDebt: String,
    val copyReason: String,
    val copyPayDebtTitle: String,
    val copyPayDebtDescription: String,
    val copyReturnTitle: String,
    val copyReturnDescription: String
)
