package unnamed

import com.valvavan.rennenia.network.models.orders.Order

/**
 * One order of a bundle as a row: its 1-based position and whether it is the only order.
 */
data class OrderRowItem(
    val position: Int,
    val order: Order,
    val isSingleOrder: Boolean
)
