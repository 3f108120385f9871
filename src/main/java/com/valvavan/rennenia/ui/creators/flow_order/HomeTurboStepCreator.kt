/*
 * Builds the list items for an order's detail screen, switching to an in-store "turbo" layout when
 * the order's active group is in store and otherwise deferring to the parent creator. createItems
 * stores the order in currentOrder first, because both the currentStep getter and the hand-off
 * builder read that shared field instead of taking a parameter. Hand-off orders get a header, a QR
 * item built synchronously through runBlocking and an optional queue timer. Check-in orders get a
 * header and the order detail item.
 */
package com.valvavan.rennenia.ui.creators.flow_order

import android.view.View
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.creators.flow_order.helpers.turbo.getHandOffQRItem
import kotlinx.coroutines.runBlocking
import unnamed.DetailOrderListener
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.TurboHeaderFactory

class HomeTurboStepCreator(
    orderManager: OrderManager,
    resourceProvider: ResourceProvider,
    profileManager: ProfileManager,
    prefsManager: PrefsManager,
    listener: DetailOrderListener
) : HomeNoCashlessOrderStepCreator(orderManager, resourceProvider, profileManager, prefsManager, listener) {

    /**
     * Both callbacks are read when the hand-off items are built, so they must be assigned before
     * createItems runs to reach the QR item.
     */
    var listenerTitleView: (View) -> Unit = {}
    var listenerHelpView: () -> Unit = {}

    override fun createItems(order: Order): List<GenericItem<*>> {
        // This must come before reading currentStep, whose getter looks up the active group by
        // currentOrder.id; otherwise the step would be computed for the previous order.
        currentOrder = order
        // Step 100 is the in-store turbo step
        return if (currentStep == 100)
            getTurboItems(order)
        else
            super.createItems(order)
    }

    /**
     * Hand-off is tested first, so an order flagged both ways gets hand-off items; an order with
     * neither flag gets an empty list.
     */
    private fun getTurboItems(order: Order): List<GenericItemAbstract> = when {
        order.isTurboHandOff -> getHandOffItems()
        order.isTurboCheckIn -> getCheckInItems(order)
        else -> emptyList()
    }

    private fun getCheckInItems(order: Order): List<GenericItemAbstract> = mutableListOf(
        TurboHeaderFactory.createTurboHeader(resourceProvider.context),
        createOrderDetailItem(order)
    )


    private fun getHandOffItems(): MutableList<GenericItemAbstract> {
        val items = mutableListOf(
            TurboHeaderFactory.createTurboHeader(resourceProvider.context),
            runBlocking {
                getHandOffQRItem(
                    currentOrder.turboQrCode,
                    currentOrder.turboTurn,
                    listenerTitleView,
                    listenerHelpView
                )
            }
        )
        // The timer item is appended only when timer data exists, so the list has two or three
        // items.
        currentOrder.queueOrderFlowTimerData?.let {
            items.add(createQueueTimerItem(it))
        }
        return items
    }

    override val currentStep: Int
        get() {
            // The check is against the group's activeOrder, which need not be currentOrder itself;
            // with no group the parent's step is used.
            val orderGroup = orderManager.getActiveOrderGroupForOrder(this.currentOrder.id)
            return if (orderGroup != null && orderGroup.activeOrder.isInStoreState) {
                100
            } else {
                super.currentStep
            }
        }
}
