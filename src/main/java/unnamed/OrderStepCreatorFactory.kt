/*
 * Chooses which order-flow creator drives an order's steps. create checks the order's kind flags
 * in a fixed order, and the first one that is true wins. Each branch builds its creator from the
 * same five collaborators.
 */
package unnamed

import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.creators.flow_order.HomeCCPCashOnlyStepCreator
import com.valvavan.rennenia.ui.creators.flow_order.HomeCashlessOrderStepCreator
import com.valvavan.rennenia.ui.creators.flow_order.HomeNoCashlessOrderStepCreator
import com.valvavan.rennenia.ui.creators.flow_order.HomeTurboStepCreator
import com.valvavan.rennenia.ui.creators.flow_order.HomeValvavanCashStepCreator
import com.valvavan.rennenia.ui.creators.flow_order.NewValvavanFavorOrderCreator
import com.valvavan.rennenia.ui.creators.flow_order.OrderFlowCreator

/**
 * Picks the step creator for an order's kind. Favor orders with action points get the new favor
 * creator only when the caller asks for the new version.
 */
object OrderStepCreatorFactory {

    fun create(
        order: Order,
        resourceProvider: ResourceProvider,
        profileManager: ProfileManager,
        prefsManager: PrefsManager,
        orderManager: OrderManager,
        fragmentListener: DetailOrderListener,
        requiresNewVersion: Boolean = false
    ): OrderFlowCreator = when {
        // The favor check comes first and needs both conditions, so a favor order requested
        // without the new version falls through to the checks below.
        requiresNewVersion && order.isNewValvavanFavor ->
            NewValvavanFavorOrderCreator(orderManager, resourceProvider, profileManager, prefsManager, fragmentListener)
        // Order matters: an order that is both cash and turbo gets the cash creator, because this
        // branch is checked first.
        order.isValvavanCash ->
            HomeValvavanCashStepCreator(orderManager, resourceProvider, profileManager, prefsManager, fragmentListener)
        order.isTurbo ->
            HomeTurboStepCreator(orderManager, resourceProvider, profileManager, prefsManager, fragmentListener)
        order.isCashOnly ->
            HomeCCPCashOnlyStepCreator(orderManager, resourceProvider, profileManager, prefsManager, fragmentListener)
        // This creator takes the same collaborators in a different order, with orderManager last.
        order.isCashLess ->
            HomeCashlessOrderStepCreator(resourceProvider, profileManager, prefsManager, fragmentListener, orderManager)
        else ->
            HomeNoCashlessOrderStepCreator(orderManager, resourceProvider, profileManager, prefsManager, fragmentListener)
    }
}
