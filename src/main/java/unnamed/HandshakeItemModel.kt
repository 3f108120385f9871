package unnamed

/**
 * The handshake code step of an order: how many digits the customer's code has, whom to ask for
 * it, whether it was already validated, and who hears the entered code.
 */
data class HandshakeItemModel(
    val pinSize: Int,
    val userName: String,
    val isValidated: Boolean,
    val listener: DetailOrderListener?,
    val orderId: String
)
