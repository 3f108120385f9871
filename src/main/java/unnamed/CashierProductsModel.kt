package unnamed

/**
 * The "pass the products to the cashier" step of an in-store order, at its step position.
 */
data class CashierProductsModel(
    val position: Int,
    val orderId: String
)
