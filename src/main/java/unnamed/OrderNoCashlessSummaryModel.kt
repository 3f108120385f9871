package unnamed

import com.valvavan.rennenia.ui.genericModel.OrderCheckoutStatus

/**
 * Summary row of one order of a no-cashless route: who it is for, its checkout state, its
 * 1-based position and, when the order shows a PLU picture, the order whose code can be watched.
 * The unchecked row also shows its checkout: products count label, amount to pay, payment method,
 * total (a plain number, formatted by the view) and the note for the courier.
 */
data class OrderNoCashlessSummaryModel(
    val orderId: String?,
    val customerName: String,
    val status: OrderCheckoutStatus,
    val loyalty: String,
    val orderColor: String?,
    val productPic: String?,
    val position: Int,
    val productsLabel: String? = null,
    val amount: String? = null,
    val paymentMethod: String? = null,
    val total: String? = null,
    val note: String? = null,
    val isCashless: Boolean = false
) {
    val pluOrderId: String? get() = orderId?.takeIf { productPic != null }
    val productsDetail: String? get() = productsLabel
    val isProductsVisible: Boolean get() = productsLabel != null
}
