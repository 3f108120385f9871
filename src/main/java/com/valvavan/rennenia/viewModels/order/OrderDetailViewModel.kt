/*
 * Holds one active order's detail, driven by the id passed to selectOrder. That call stores the id
 * and starts two feeds: order changes, which refresh the group and the in-store flag, and chat
 * counters, filtered to this order. The row actions hand this view model and the id to use cases,
 * except the chat, which needs the loaded group. Only the id is saved, and a restore replays
 * selectOrder to rebuild the rest.
 */
package com.valvavan.rennenia.viewModels.order

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.rennenia.managers.ChatMessageCountersManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.usecases.order.CallToUserUseCase
import com.valvavan.rennenia.viewModels.AndroidViewModel
import unnamed.OpenStorePickupInstructionsUseCase
import unnamed.ShowShopperProfilePictureDialogUseCase
import unnamed.SupportParameters
import unnamed.intOrZero
import unnamed.openSupportChat

/**
 * Detail of one active order: its group, kept current while the order stays active, the unread
 * chat counts, and the shopper, store and chat actions of the detail rows.
 */
class OrderDetailViewModel(
    private val orderManager: OrderManager,
    private val observeOrderChanges: ObserveOrderChangesUseCase,
    private val chatCountersManager: ChatMessageCountersManager,
    private val profileManager: ProfileManager,
    private val callToUser: CallToUserUseCase,
    private val showShopperProfilePicture: ShowShopperProfilePictureDialogUseCase,
    private val openStorePickupInstructions: OpenStorePickupInstructionsUseCase
) : AndroidViewModel() {

    /**
     * Empty until selectOrder runs; callShopper and the saved state both read it.
     */
    private var orderId = ""

    val selectedOrderGroup = MutableLiveData<ActiveOrderGroup.Single>()
    private val inStore = MutableLiveData(false)
    private val clientUnreadCount = MutableLiveData(0)
    private val supportUnreadCount = MutableLiveData(0)

    fun getInStore(): LiveData<Boolean> = inStore

    fun getClientUnreadCount(): LiveData<Int> = clientUnreadCount

    fun getSupportUnreadCount(): LiveData<Int> = supportUnreadCount

    /** The screen closes when the order leaves the active orders. */
    fun selectOrder(orderId: String) {
        this.orderId = orderId
        // Drops the subscriptions of an earlier selection, so counts from a previous order stop
        // posting here.
        disposables.clear()
        observeOrderChanges.observeOrderChanges(this, orderId) { order ->
            orderManager.getOrderGroupSingle(orderId)?.let { selectedOrderGroup.value = it }
            // For example, state "in_store" gives true and any other state gives false.
            inStore.value = order.state == "in_store"
        }
        disposables.add(chatCountersManager.observeAllCounts().subscribe { counts ->
            val orderCounts = counts[orderId].orEmpty()
            clientUnreadCount.postValue(orderCounts["client_storekeeper"]?.clientUnreadCount.intOrZero())
            supportUnreadCount.postValue(orderCounts["support_storekeeper"]?.supportUnreadCount.intOrZero())
        })
    }

    fun getProfileType(): String? = profileManager.type

    fun callShopper() = callToUser.callUser(this, orderId)

    fun showShopperProfilePictureDialog(url: String) = showShopperProfilePicture.show(this, url)

    /**
     * Uses the id it is given, not the stored orderId.
     */
    fun showStorePickupInstructions(orderId: String) = openStorePickupInstructions.open(this, orderId)

    /** Type 2 opens the chat with the client, any other type the chat with support. */
    fun requestCall(type: Int) {
        // No chat opens until the first order group has arrived.
        val order = selectedOrderGroup.value?.order ?: return
        val chatType = if (type == 2) "client_storekeeper" else "support_storekeeper"
        startActivityState.value = openSupportChat(SupportParameters(chatType, order.id, isLogistics = order.isLogistics), 1005)
    }

    override fun createSavedState(): Bundle = Bundle().apply { putString(KEY_ORDER_ID, orderId) }

    override fun onRestoreState(savedInstanceState: Bundle) {
        // A restore resubscribes through selectOrder; an empty id means no order was ever
        // selected, so nothing starts.
        savedInstanceState.getString(KEY_ORDER_ID)?.takeIf { it.isNotEmpty() }?.let(::selectOrder)
    }

    private companion object {
        const val KEY_ORDER_ID = "order_detail_id"
    }
}
