/*
 * Drives a refund screen on top of BaseRefundViewModel, running each base callback first and then
 * acting on the order. startRefund passes the order and product ids to the base. On confirmation,
 * the selected product picks one of two removal paths. A whim removal closes the screen on
 * success. A regular removal refreshes the order in the background and leaves the screen open.
 * Both removals run through applyLoadingToSingle, are added to the base disposables, and send
 * failures to showServiceError.
 */
package com.valvavan.rennenia.ui.viewModels

import com.valvavan.rennenia.extensions.addCustomNotificationListener
import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.usecases.GetReasonsByFlowUseCase
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.usecases.ReportReasonByFlowUseCase
import com.valvavan.rennenia.viewModels.BaseRefundViewModel
import unnamed.ValvavanAnalyticsManager
import unnamed.NotifyNewOrderUseCase
import unnamed.ProductRepository
import unnamed.booleanOrFalse
import unnamed.productSubstitutionActivity

class RefundViewModel constructor(
    private val orderManager: OrderManager,
    customNotificationsManager: CustomNotificationsManager,
    observeOrderChanges: ObserveOrderChangesUseCase,
    getReasonsByFlowUseCase: GetReasonsByFlowUseCase,
    reportReasonByFlowUseCase: ReportReasonByFlowUseCase,
    productApi: ProductRepository,
    notifyNewOrderUseCase: NotifyNewOrderUseCase,
    valvavanAnalyticsManager: ValvavanAnalyticsManager,
    mustShowTutorialUseCase: MustShowTutorialUseCase
) : BaseRefundViewModel(
    getReasonsByFlowUseCase,
    reportReasonByFlowUseCase,
    productApi,
    observeOrderChanges,
    mustShowTutorialUseCase,
    valvavanAnalyticsManager,
    notifyNewOrderUseCase
) {

    companion object {
        /**
         * Screen key passed with the custom notification listener registration in init.
         */
        private const val EVENT_REFUND_SCREEN_NAME = "refund_screen"
    }

    init {
        // Registering in init happens once per instance, before startRefund can supply any order
        // data.
        addCustomNotificationListener(
            customNotificationsManager,
            EVENT_REFUND_SCREEN_NAME
        )
    }

    /**
     * Regular products are removed for good (the client is contacted). On success the order is refreshed
     * and the screen stays open. On failure the error goes to showServiceError.
     */
    private fun removeProductFlow(position: Int) {
        // Only a successful removal triggers updateOrderOnBackground, and this class does not
        // observe the result of that refresh.
        disposables.add(
            applyLoadingToSingle(
                orderManager.removeProduct(
                    orderId,
                    orderProductId,
                    position
                )
            ).subscribe({ orderManager.updateOrderOnBackground(orderId) }, { showServiceError(it) })
        )
    }

    /**
     * Whims take the product id as a Long, so orderProductId must be numeric or toLong()
     * throws. Unlike a product removal, success closes the screen.
     */
    private fun removeWhimFlow(position: Int) {
        disposables.add(
            applyLoadingToSingle(
                orderManager.removeWhim(
                    orderId,
                    orderProductId.toLong(),
                    position
                )
            ).subscribe({ finishActivity() }, { showServiceError(it) })
        )
    }

    fun startRefund(
        orderId: String,
        orderProductId: String,
        isOldPick: Boolean,
        isSubstitution: Boolean,
        source: String
    ) {
        // All of the ids and flags go straight to the base initViewModel, and this class adds no
        // validation of its own.
        initViewModel(orderId, orderProductId, isOldPick, isSubstitution, source)
    }

    override fun onRefundConfirmed(position: Int) {
        super.onRefundConfirmed(position)
        // If no product is selected, nothing is removed, even though the base confirmation has
        // already run.
        selectedProduct.value?.let { product ->
            if (product.isWhim) {
                // For example, a selected product with isWhim true goes down the whim path and
                // closes the screen on success. Any other product keeps the screen open.
                removeWhimFlow(position)
            } else removeProductFlow(position)
        }
    }

    override fun onFindSubstituteClicked() {
        super.onFindSubstituteClicked()
        // The substitution request is built from the current orderId and orderProductId and
        // published only after the base handler has run.
        startActivityState.value = productSubstitutionActivity(
            orderId,
            orderProductId
        )
    }

    /**
     * Super runs before the check. A null fullRefund counts as false, so the screen closes
     * without confirming.
     */
    override fun onRefundReported() {
        super.onRefundReported()
        // For example, fullRefund true runs onRefundClicked, while false or null closes the
        // screen.
        if (fullRefund.value.booleanOrFalse()) {
            onRefundClicked()
        } else {
            finishActivity()
        }
    }

}
