package unnamed

import com.valvavan.rennenia.network.models.orders.Order

/**
 * One order of OrderInfoBinding: its number in the list, whether it was canceled (the number is
 * then hidden), its address with the address description as the second line, and how it is paid.
 */
class OrderInfoModel(val order: Order, val orderNumber: Int) {
    val isCanceled: Boolean
        get() = order.state.equals("canceled", true) || order.state.equals("cancelled", true)
    val address: String get() = order.address.address
    val addressAux: String get() = order.address.description
    val paymentMethod: String get() = order.paymentMethod
}
