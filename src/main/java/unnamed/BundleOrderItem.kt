package unnamed

import com.valvavan.rennenia.network.models.orders.Order

/**
 * One order of a bundle card: its 1-based position, whether it is the only order, and the text
 * shown while the order has no courier assigned.
 */
data class BundleOrderItem(
    val position: Int,
    val order: Order,
    val isSingleOrder: Boolean,
    val notAssignedText: String
)
