/*
 * Backs one chat row of an order. Injection first provides the counters manager. Two subscriptions
 * then watch the order's unread counts per chat type, write each into its own observable, and keep
 * the row's flag in step with their sum.
 */
package com.valvavan.rennenia.ui.viewModels.home

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.valvavan.rennenia.managers.ChatMessageCountersManager
import com.valvavan.rennenia.network.models.orders.Order
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.BaseViewModel
import unnamed.CounterMessage

/**
 * Chat row of an active order: the unread counts of its client and support chats, and a flag that
 * is set while either has unread messages.
 */
class ItemChatOrderViewModel(val order: Order) : BaseViewModel() {

    val clientCount = ObservableInt()
    val supportCount = ObservableInt()
    val visibilityFlag = ObservableBoolean()

    lateinit var chatMessageCountersManager: ChatMessageCountersManager

    init {
        // Injection must come before observeCount, which reads the lateinit manager and would
        // throw if it were still unset.
        buildComponent()
            .injectChatOrder(this)

        observeCount("client_storekeeper", clientCount) { it.clientUnreadCount }
        observeCount("support_storekeeper", supportCount) { it.supportUnreadCount }
    }

    private fun observeCount(
        chatType: String,
        target: ObservableInt,
        count: (CounterMessage) -> Int
    ) {
        disposables.add(chatMessageCountersManager.observeUnreadMessages(order.id, chatType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                target.set(count(it))
                // The flag is recomputed from both counters on each emission. For example, a
                // client count of 2 with a support count of 0 still shows the row, and the row
                // hides only when both are 0.
                visibilityFlag.set(clientCount.get() + supportCount.get() > 0)
            }, { it.printStackTrace() }))
    }
}
