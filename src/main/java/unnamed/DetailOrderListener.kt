/*
 * Callback contract from the item views of an order in progress to the screen that hosts them; it
 * extends CheckoutListener. Many members are one-way events that carry an orderId, so one listener
 * can serve rows of several orders. The Boolean and nullable getters let views ask the screen for
 * state they do not keep themselves, such as error flags by tag, evidence and pickup status, order
 * readiness and price-difference data.
 */
package unnamed

import com.valvavan.rennenia.enums.PaymentMethod
import com.valvavan.rennenia.ui.genericModel.reportPriceDifference.ReportPriceDifferenceData

/**
 * Everything the item views of an order in progress report back to the screen: clicks, checks,
 * payments, price differences and the state the views ask for.
 */
interface DetailOrderListener : CheckoutListener {
    /**
     * Records an error flag under tag; hasErrorState reads it back by the same tag, so a view must
     * use the same tag string for both.
     */
    fun setErrorState(tag: String, hasError: Boolean, orderId: String? = null)
    fun hasErrorState(tag: String): Boolean
    /**
     * Reports a code with the tag of the view that checked it and the order it belongs to.
     */
    fun onCodeValidated(code: String, tag: String, orderId: String)
    fun showProductImages(orderId: String)
    fun onDeliveryCheckChanged(checked: Boolean, orderId: String)
    fun onOrderChecked(orderId: String)
    fun onValvavanFavorConfirmationChanged(orderId: String)
    fun trackView(orderId: String, event: String)
    fun onQueueTimerShown(orderId: String)
    fun onSeeProducts(orderId: String)
    fun onWatchPluCode(pluOrderId: String)
    fun onFinish(model: QueueOrderFlowModel)
    fun onDetailClick()
    fun onValvavanPayChecked(checked: Boolean)
    fun onDeliveryNotify()
    fun onRegisterDeliveryEvidence(orderId: String)
    /**
     * Queries answered by the screen; the views use them to choose what to show for that order.
     */
    fun isEvidenceRegistered(orderId: String): Boolean
    fun isEvidencePending(orderId: String): Boolean
    fun isPickupConfirmed(orderId: String): Boolean
    fun isOrderReady(orderId: String): Boolean
    fun onCourierClick()
    fun onPaymentClick(orderId: String, paymentMethod: PaymentMethod)
    fun onCashPayment(orderId: String, payWithCash: Boolean)
    fun onPayment(orderId: String, paymentMethod: PaymentMethod)
    fun onPerformAction(orderId: String, paymentMethod: PaymentMethod)
    fun onOrderDetailClick(orderId: String)
    fun onCustomerPickup(orderId: String, customerName: String?)
    fun onStatusChanged(orderId: String)
    fun onDetailsExpanded(orderId: String)
    fun showDetails(orderId: String)
    fun onTakePhotoClick(orderId: String)
    fun onPriceChanged(orderId: String, productId: Long, value: Double)
    fun onTakePhoto(orderId: String, productId: Long)
    fun onDeleteProduct(productId: Long)
    /**
     * Null when the screen has no such data for this order and product.
     */
    fun getReportPriceDifferenceData(orderId: String, productId: Long): ReportPriceDifferenceData?
    fun onAgeOptionSelected(option: Int)
    fun detailOrder(orderId: String)
    fun onRateStore(isLater: Boolean)
    fun onFifoBundleInStoreClick()
    fun onCallShopper()
    fun onShopperProfilePictureClick(url: String)
    /**
     * The pair's parts are passed exactly as the product view gives them.
     */
    fun onProductClick(product: android.util.Pair<String, Int>)
    fun onWhimProductClick(id: String, name: String?, description: String?)
    fun onStoreClick(orderId: String)
    fun onDetailAnotherOrdersClick()
    fun onViewSummaryClick()
    fun onCallCenterOfOrientationClick()
    fun onClientFidelityClick(model: ClientFidelityModel, balance: Int)
    fun onWidgetAction(model: Any)
    fun onAction(action: String)
    /**
     * action comes from a DetailOrderItem and may be null.
     */
    fun onItemAction(action: String?)
    fun onOrderClicked(orderId: String)
    fun onBillingInformationClicked(orderId: String)
}
