/*
 * Holds the payment details shown for one order and answers questions about its payment state. The
 * checks read paymentMethod together with the skPaymentState and dispersionStatus strings, so any
 * new state string must be added to each check that should accept it.
 */
package unnamed

import android.view.View

import com.valvavan.rennenia.enums.PaymentMethod
import com.valvavan.rennenia.network.models.orders.SkPaymentInfo

data class OrderPaymentModel(
    val orderId: String,
    val storeType: String,
    val price: Double,
    val paymentMethod: PaymentMethod,
    val skPaymentState: String?,
    val dispersionStatus: String?,
    val isUltraService: Boolean,
    val listener: View.OnClickListener?,
    val index: Int,
    val isBillRequired: Boolean,
    val isPaylessConfirmed: Boolean,
    val paymentInformation: PaymentInformationModel?,
    val isDispersionWithError: Boolean,
    val isForceTransaction: Boolean,
    val requirePriceDifference: Boolean,
    val skPaymentInfo: SkPaymentInfo?
) {
    /**
     * Result comes entirely from InStoreCheckoutStore for this orderId.
     */
    fun hasValidOrderId(): Boolean = InStoreCheckoutStore.isCourierInProgressCash(orderId)
    fun isCash(): Boolean = paymentMethod == PaymentMethod.CASH
    fun isDispersionOrCc(): Boolean = paymentMethod == PaymentMethod.DISPERSION || paymentMethod == PaymentMethod.CC
    fun isPendingDispersion(): Boolean {
        // dispersionStatus alone is not enough here: a null or blank skPaymentState makes this
        // false even when dispersionStatus is "DISPERSION_IN_PROGRESS".
        return !skPaymentState.isNullOrBlank() &&
                (skPaymentState == "PENDING_SENT" ||
                        skPaymentState == "PENDING" ||
                        skPaymentState == "PENDING_IN_PROGRESS" ||
                        skPaymentState == "PENDING_REJECTED" ||
                        dispersionStatus == "DISPERSION_IN_PROGRESS") &&
                isDispersionOrCc()
    }
    fun isJitPending(): Boolean {
        // This list differs from the dispersion one: it adds "PENDING_SENT_AUTHORIZATION" and
        // omits "PENDING_SENT".
        val pendingStates = listOf(
            "PENDING",
            "PENDING_REJECTED",
            "PENDING_SENT_AUTHORIZATION",
            "PENDING_IN_PROGRESS"
        )
        // A null skPaymentState is not in the list, so it yields false.
        return paymentMethod == PaymentMethod.JIT && pendingStates.contains(skPaymentState)
    }
    fun isJit(): Boolean = paymentMethod == PaymentMethod.JIT
    fun isErrorReleased(): Boolean = !skPaymentState.isNullOrBlank() && skPaymentState == "ERROR_RELEASED"
}
