package unnamed

import com.valvavan.rennenia.network.models.orders.Order

/**
 * Checkout summary row of an order: the order id and the order itself, whose settings decide
 * whether the billing row shows.
 */
class OrderInformationModel(val configuration: Order) {
    val orderId: String get() = configuration.id
}
