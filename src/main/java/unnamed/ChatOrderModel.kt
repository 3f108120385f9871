package unnamed

import com.valvavan.rennenia.network.models.orders.Order

/**
 * One order of the chat list with its unread counts: unreadCount for the client chat,
 * messageCount for the support chat. showOrderId is false while the order is in progress.
 */
data class ChatOrderModel(
    val order: Order,
    val showOrderId: Boolean,
    val unreadCount: Int,
    val messageCount: Int
)
