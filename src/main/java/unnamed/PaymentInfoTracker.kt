/*
 * Saves payment details for an order only when its transaction status is pending. The saved
 * details are the current method, the current or last card provider, and the next method in the
 * priority queue.
 */
package unnamed

import com.valvavan.rennenia.network.models.orders.SkPaymentInfo

internal object PaymentInfoTracker {
    private fun buildPaymentData(paymentInfo: SkPaymentInfo?): LastPaymentMethod {
        val type = paymentInfo?.priority?.paymentMethod
        val index = paymentInfo?.priorities?.indexOfFirst { it.paymentMethod == type }
        // The next method is the entry after the current one. For example, a current method at
        // index 1 of 3 gives index 2, and at the last index getOrNull gives null. A current method
        // missing from the list gives -1, and no list gives null; both make the next method an
        // empty string.
        val nextInQueue = if (paymentInfo?.priorities == null || index == null || index == -1)
            null
        else
            paymentInfo.priorities.getOrNull(index + 1)

        val last = paymentInfo?.getCurrentOrLastCardProvider() ?: ""
        val next = nextInQueue?.paymentMethod ?: ""
        return LastPaymentMethod(type.orEmpty(), last, next)
    }

    fun logPendingPayment(orderId: String, paymentInfo: SkPaymentInfo?) {
        val status = paymentInfo?.transactionStatus?.status
        // The status check ignores case. A null status or a null paymentInfo saves nothing.
        if ("PENDING".equals(other = status, ignoreCase = true)) {
            CheckoutPaymentStore.saveLastPaymentInfo(orderId, buildPaymentData(paymentInfo))
        }
    }
}
