/*
 * Groups a route step with its orders, last-position and time flags, and an active id.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.RouteStep

data class RouteStepModel(
    val routeStep: RouteStep,
    val orders: List<Order>,
    val isLast: Boolean,
    val showTime: Boolean,
    val idActive: String?
)
