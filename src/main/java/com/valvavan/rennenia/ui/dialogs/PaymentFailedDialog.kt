/*
 * Customises the payment-failed dialog from its base class. The subtitle depends on whether the
 * failed payment falls back to cash. The primary action label is fixed. A retry navigates either
 * back to the cached order-detail screen or to the home map.
 */
package com.valvavan.rennenia.ui.dialogs

import android.content.Intent
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.ui.activities.home.HomeMapActivity
import com.valvavan.rennenia.ui.activities.orders.NoCashlessOrderDetailActivity
import com.valvavan.storekeeper.R
import unnamed.InStoreCheckoutStore
import unnamed.LastPaymentMethod

class PaymentFailedDialog : BasePaymentFailedDialog() {

    /**
     * Both conditions are evaluated, since Boolean.or does not short-circuit. The String equals
     * with ignoreCase gives false for a missing extra. For example, "released_to_cash", or a
     * nextMethod of "cash", picks the release message.
     */
    override fun getDialogSubtitleRes(
        lastPaymentMethod: LastPaymentMethod
    ) = intent.getStringExtra("dispersion_status")
        .equals("RELEASED_TO_CASH", true)
        .or(lastPaymentMethod.nextMethod.equals("CASH", true))
        .run {
            if (this) R.string.checkout_fallback_try_again_with_release
            else R.string.payment_failed_retry_again
        }

    /**
     * The screen to open comes from checkout information cached per orderId. Only a cached
     * destination equal to NoCashlessOrderDetailActivity's simple class name reopens that screen.
     * A different destination, or no cache entry, falls back to the home map with the close-drawer
     * flag.
     */
    override fun onPaymentRetry(orderId: String) {
        val orderCheckoutInformation =
            InStoreCheckoutStore.getOrderCheckoutInformation(orderId)

        val startActivityModel = orderCheckoutInformation?.let { cachedRequest ->
            if (cachedRequest.destination == NoCashlessOrderDetailActivity::class.java.simpleName) {
                StartActivityModel(
                    NoCashlessOrderDetailActivity::class.java,
                    mapOf(
                        "ORDER_ID_KEY" to orderId,
                        "ORDER_INDEX_KEY" to cachedRequest.orderIndex,
                        "ORDER_DETAIL_KEY" to cachedRequest.detailsFlow,
                        "ORDER_DETAIL_FORCE_CHECKOUT" to cachedRequest.forceCheckout ,
                    ),
                    1000
                ).apply {
                    // CLEAR_TOP with SINGLE_TOP reuses an existing detail activity in the task,
                    // clearing activities above it, rather than stacking a new one.
                    setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            } else {
                StartActivityModel(
                    HomeMapActivity::class.java,
                    mapOf(
                        "key_close_home_drawer" to true
                    )
                )
            }
        } ?: StartActivityModel(
            HomeMapActivity::class.java,
            mapOf(
                "key_close_home_drawer" to true
            )
        )

        launchActivityWithResult(startActivityModel)
    }

    override fun getPrimaryActionRes(): Int {
        return R.string.checkout_try_with_another_payment_method
    }


}
