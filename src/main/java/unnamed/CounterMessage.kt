package unnamed

/** Unread messages of one chat of an order: those the client sent and those support sent. */
data class CounterMessage(val clientUnreadCount: Int = 0, val supportUnreadCount: Int = 0)
