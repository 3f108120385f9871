/*
 * Shows the orders of one group with their unread chat counts and keeps the list current. init
 * stores the group id, logs an analytics event and subscribes to the incoming orders and chat
 * counters together. Every combined emission goes to handleActiveOrders, which rebuilds the whole
 * list for the stored group. If that group is gone it calls finishActivity, and if the orders
 * result is an error it passes that error to showServiceError.
 */
package com.valvavan.rennenia.ui.viewModels

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.ChatMessageCountersManager
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.viewModels.AndroidViewModel
import io.reactivex.Observable
import unnamed.ValvavanAnalyticsManager
import unnamed.CounterMessage
import unnamed.OptionalValue
import unnamed.ChatOrderModel
import unnamed.StateLiveData

class MultiChatViewModel(
    private val orderManager: OrderManager,
    private val chatCountersManager: ChatMessageCountersManager,
    private val valvavanAnalyticsManager: ValvavanAnalyticsManager
) : AndroidViewModel() {
    private val orders: StateLiveData<List<ChatOrderModel>> = StateLiveData()
    private var activeGroupId: String = ""

    val getOrders: LiveData<List<ChatOrderModel>>
        get() = orders

    private fun handleActiveOrders(result: Pair<OptionalValue<IncomingOrders>, Map<String, Map<String, CounterMessage>>>) {
        val documentNotificationProvider = result.first
        val ordersGroup = result.second
        if (!documentNotificationProvider.isOnError()) {
            // Only the first group with a matching id is used. No match, including an empty list
            // of groups, leads to finishActivity.
            val activeGroup = documentNotificationProvider.getValue().groupedActiveOrders.firstOrNull { it.groupId == activeGroupId }
            if (activeGroup != null) {
                orders.update(activeGroup.orders.map { order ->
                    val counters = ordersGroup[order.id] ?: mapOf()
                    // An order with no entry in the counter map, or no entry for one chat key,
                    // shows 0 unread for that chat.
                    val clientChatCount = counters["client_storekeeper"]
                    val assistantChatCount = counters["support_storekeeper"]
                    // The second argument is true for every state except "in_progress".
                    ChatOrderModel(
                        order,
                        order.state != "in_progress",
                        clientChatCount?.clientUnreadCount ?: 0,
                        assistantChatCount?.supportUnreadCount ?: 0)
                })
            } else {
                finishActivity()
            }
        } else {
            (documentNotificationProvider.error as? Throwable)?.let(::showServiceError)
        }
    }

    private fun trackSelectedListType(isGroceryList: Boolean) {
        valvavanAnalyticsManager.trackEvent(
            PickingAnalyticsEvents.SelectChatUserEvent(if (isGroceryList) {"GROCERY_LIST"} else {"PRODUCT_DETAIL"})
        )
    }

    fun init(groupId: String, isGroceryList: Boolean) {
        this.activeGroupId = groupId
        trackSelectedListType(isGroceryList)
        // combineLatest emits only after both streams have emitted once. After that it emits on
        // each new value from either stream, pairing it with the latest value of the other.
        disposables.add(
            Observable.combineLatest(
                orderManager.getIncomingOrdersStream(),
                chatCountersManager.observeAllCounts()
            ) { provider: OptionalValue<IncomingOrders>, counters: Map<String, Map<String, CounterMessage>> ->
                Pair(provider, counters)
            }
                .subscribe { handleActiveOrders(it) }
        )
    }
}
