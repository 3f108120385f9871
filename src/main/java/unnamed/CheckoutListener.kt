/*
 * Declares the actions that an in-progress order's screen can trigger, keyed by order id, by order
 * or by a queue model. The implementer supplies the behaviour, and each call returns nothing
 * except the two queries.
 */
package unnamed

import com.valvavan.rennenia.enums.PaymentMethod
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.payless.PaylessBarcodeModel
import io.reactivex.Single

/**
 * The checkout, dispersion, handshake and check-in actions of an order in progress.
 */
interface CheckoutListener {
    fun requestHandshakeCode(orderId: String)
    /**
     * Returns its barcode data lazily as a Single, so nothing runs until the caller subscribes.
     */
    fun requestCodeInformation(orderId: String): Single<PaylessBarcodeModel>
    fun onOrderDetailClicked(order: Order)
    fun prepareDispersion()
    fun requestDispersion(orderId: String)
    fun onReleaseOrder()
    /**
     * Here the payment method may be null, unlike in onChangePaymentMethod.
     */
    fun onPaymentMethodSelected(orderId: String, paymentMethod: PaymentMethod?)
    fun onPayBundle(orderId: String, amount: Double)
    fun openCheckoutPayment(orderId: String, paymentInfo: Any?, isRetry: Boolean, isBundle: Boolean)
    fun onInstructionIconClick()
    fun onChangePaymentMethod(orderId: String, paymentMethod: PaymentMethod)
    fun onProceedWithPayment(orderId: String, isRetry: Boolean)
    fun onFallback(event: BarcodeEvent)
    fun onCallUser(orderId: String)
    fun logErrorEvent(code: String, screenName: String)
    fun logScreenEvent(screenName: String, hasError: Boolean)
    fun onCheckIn(order: Order)
    /**
     * Answers synchronously for the given tag.
     */
    fun isCheckInPending(tag: String): Boolean
    fun onWaitMore(model: QueueOrderFlowModel)
    fun onFinishWait(model: QueueOrderFlowModel)
}
