package unnamed

import com.rennenia.perfomance.network.models.CompletedOrders

/**
 * The work status row of the performance screen: the courier's completed orders out of the total.
 */
data class StatusModelView(val workStatus: CompletedOrders)
