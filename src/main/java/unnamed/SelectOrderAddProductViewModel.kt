package unnamed

import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.ui.viewModels.SelectOrderViewModel

/**
 * Order selector for adding a product or reviewing changes: lists the group's orders like
 * SelectOrderViewModel and keeps the last loaded group, which the review screen confirms on close.
 */
class SelectOrderAddProductViewModel(
    orderManager: OrderManager,
    valvavanAnalyticsManager: ValvavanAnalyticsManager,
) : SelectOrderViewModel(orderManager, valvavanAnalyticsManager) {

    var activeOrderGroup: ActiveOrderGroup? = null
        private set

    override fun toSummaryItems(ordersGroup: ActiveOrderGroup): List<GenericItemAbstract> {
        activeOrderGroup = ordersGroup
        return super.toSummaryItems(ordersGroup)
    }
}
