package unnamed

import com.valvavan.rennenia.network.models.orders.Order

/**
 * One order of a bundle in the checkout list: its 1-based position, whether it is the selected
 * one, and whether the in-store purchase has started.
 */
data class BundleOrderItemModel(
    val isInStorePurchaseStarted: Boolean,
    val position: Int,
    val isSelected: Boolean,
    val order: Order
)
