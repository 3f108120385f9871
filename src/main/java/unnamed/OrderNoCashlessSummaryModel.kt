package unnamed

import com.valvavan.rennenia.ui.genericModel.OrderCheckoutStatus

/**
 * Summary row of one order of a no-cashless route: who it is for, its checkout state, its
 * 1-based position and, when the order shows a PLU picture, the order whose code can be watched.
 */
data class OrderNoCashlessSummaryModel(
    val orderId: String?,
    val customerName: String,
    val status: OrderCheckoutStatus,
    val loyalty: String,
    val orderColor: String?,
    val productPic: String?,
    val position: Int
) {
    val pluOrderId: String? get() = orderId?.takeIf { productPic != null }
}
