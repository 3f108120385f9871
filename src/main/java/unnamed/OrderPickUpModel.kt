/*
 * Wraps an Order with its list index and a uniqueOrder flag. At construction it copies the
 * reference point, store type, cashless flag, product total, whim and action points.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.Order
import com.rennenia.baseorders.models.ActionPoint

data class OrderPickUpModel(
    val index: Int,
    val order: Order,
    val uniqueOrder: Boolean
) {
    val referenceAddress: String = order.referencePoint.address
    val referenceName: String = order.referencePoint.name
    val storeType: String = order.storeType
    val isCashLess: Boolean = order.isCashLess
    val totalProducts: Double = order.totalProductsWithToppings
    val whim: String = order.whim
    val actionPoints: List<ActionPoint>? = order.actionPoints
}
