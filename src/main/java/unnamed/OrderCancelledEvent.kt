package unnamed

/**
 * Posted on the event bus when a push says an order was cancelled.
 */
data class OrderCancelledEvent(val orderId: String)
