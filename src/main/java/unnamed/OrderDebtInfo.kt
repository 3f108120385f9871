package unnamed

/**
 * The order a debt belongs to: id, store, how it was paid, product count, when it was made, the
 * source of the money and the amount.
 */
data class OrderDebtInfo(
    val orderId: Long,
    val store: String,
    val typeMethod: String,
    val productQuantity: Int?,
    val createdAt: String,
    val source: String?,
    val amount: Double
)
