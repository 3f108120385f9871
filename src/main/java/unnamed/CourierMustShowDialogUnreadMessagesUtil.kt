package unnamed

import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.managers.ChatMessageCountersManager

/**
 * Decides whether the courier must first read the client's unread messages before going on with
 * an order. attach keeps the counts up to date for as long as the view model lives.
 */
class CourierMustShowDialogUnreadMessagesUtil(private val countersManager: ChatMessageCountersManager) {

    private var counts: Map<String, Map<String, CounterMessage>> = emptyMap()

    fun attach(viewModel: GeneralViewModel) {
        viewModel.disposablesSource.add(countersManager.observeAllCounts().subscribe({ counts = it }, {}))
    }

    /** Runs onUnread while the client's chat of the order has unread messages, else onNone. */
    fun checkUnreadMessages(orderId: String, userId: Long, onUnread: () -> Unit, onNone: () -> Unit) {
        val unread = counts[orderId]?.get("client_storekeeper")?.clientUnreadCount ?: 0
        if (unread > 0) onUnread() else onNone()
    }
}
