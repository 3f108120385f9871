package unnamed

/**
 * What the home screen is asked to do with an order: confirm its cancellation, open it, or react
 * to it having been taken.
 */
sealed class OrderAction {
    data class CancelOrder(val orderDetail: OrderDetail) : OrderAction()
    data class OpenOrder(val orderId: String) : OrderAction()
    data class OrderTaken(val orderId: String) : OrderAction()
}
