package unnamed

/**
 * What the payment chip of a stop shows: the payment method key, the order it belongs to, whether
 * it is shown, whether the stop is a store, and the cash to collect (0 when none).
 */
data class PaymentMethodChip(
    val methodPayment: String = "",
    val orderId: String = "",
    val isVisible: Boolean = false,
    val isStore: Boolean = false,
    val cashValue: Double = 0.0
)
