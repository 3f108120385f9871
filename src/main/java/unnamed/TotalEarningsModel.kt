/*
 * Holds a bundle's total earnings and display flags, derived from an OrderBundle by the secondary
 * constructor.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.OrderBundle

data class TotalEarningsModel(
    val totalEarnings: Double,
    val hasMultipleOrders: Boolean,
    val hasOrderColor: Boolean,
    val showTotalEarnings: Boolean,
) {
    /**
     * Empty orders make both order flags false but showTotalEarnings true, since all over no
     * elements holds.
     */
    constructor(orderBundle: OrderBundle) : this(
        totalEarnings = orderBundle.totalEarnings,
        hasMultipleOrders = orderBundle.orders.size > 1,
        hasOrderColor = orderBundle.orders.firstOrNull()?.orderColor != null,
        showTotalEarnings = orderBundle.orders.all { !it.isFifoInProgress && !it.isFifoInStore }
    )
}
