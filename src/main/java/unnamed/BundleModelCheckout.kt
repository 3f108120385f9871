package unnamed

/**
 * A bundle awaiting payment at checkout: its title, order id, product count, the amount to pay
 * and the payment data handed on to the checkout screen.
 */
data class BundleModelCheckout(
    val orderId: String,
    val title: String,
    val productsQuantity: Int,
    val amount: Double,
    val paymentInfo: Any? = null
)
