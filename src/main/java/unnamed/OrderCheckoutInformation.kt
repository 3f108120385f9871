/*
 * A value holder for an order's checkout data. The last three fields may be null.
 */
package unnamed

data class OrderCheckoutInformation(
    val orderId: String,
    val destination: String,
    val orderIndex: String?,
    val detailsFlow: Boolean?,
    val forceCheckout: Boolean?
)
