/*
 * Turns an order's widgets into generic list items and drops each widget for which
 * createItemWidget returns null. The order is stored on the base flow creator before mapping.
 */
package unnamed

import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.widgets.createItemWidget
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.creators.flow_order.OrderFlowCreator

class OrderItemsCreator(
    orderManager: OrderManager,
    resourceProvider: ResourceProvider,
    profileManager: ProfileManager,
    prefsManager: PrefsManager,
    orderListener: DetailOrderListener
) : OrderFlowCreator(orderManager, resourceProvider, profileManager, prefsManager, orderListener) {

    /**
     * Reports no steps for this flow.
     */
    override val maxSteps: Int
        get() = 0

    override fun createItems(order: Order): List<GenericItem<*>> {
        // Stores the order on the base class so that inherited logic sees the order being
        // rendered.
        super.currentOrder = order
        return order.widgets
            .mapNotNull {
                // A non-null widget result is destructured into model and view and wrapped in a
                // list item.
                createItemWidget(resourceProvider.context, it)?.let { (model, view) ->
                    GenericItemAbstract(model, view)
                }
            }
    }
}
