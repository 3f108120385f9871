package unnamed

/**
 * One label/value row of the finance detail lists (an order row or a fixed row such as distance
 * or date). Order rows carry the order id, which the row can copy, and whether it was cancelled.
 */
data class ListItemModel(
    val storeName: CharSequence,
    val value: String,
    val showCopyButton: Boolean = false,
    val orderId: Long? = null,
    val isCancelled: Boolean = false
)
