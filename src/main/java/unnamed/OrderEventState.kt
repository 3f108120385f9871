package unnamed

/** What happened to an order shown in a dialog, for its navigation. */
sealed class OrderEventState {
    data class Closed(val orderId: String) : OrderEventState()
}
