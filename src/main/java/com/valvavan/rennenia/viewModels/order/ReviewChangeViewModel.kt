/*
 * Drives the screen for reviewing changes to an order's products, and chooses what happens when a
 * product is tapped: open a price-difference screen, confirm a pending added item, or confirm a
 * substitution or removal. BaseReviewChangeViewModel receives most constructor dependencies and
 * supplies the loading helpers, the error display, tracking and the current order id. This class
 * keeps its own references to the confirmation use case, the order manager and the local
 * notification manager. Each network call is an Rx chain wrapped in a loading helper and added to
 * disposables, and every failure goes to showServiceError.
 */
package com.valvavan.rennenia.viewModels.order

import com.valvavan.rennenia.managers.CustomNotificationsManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.usecases.ConfirmProductChangeUseCase
import com.valvavan.rennenia.usecases.MustShowTutorialUseCase
import com.valvavan.rennenia.usecases.ObserveOrderChangesUseCase
import com.valvavan.rennenia.viewModels.BaseReviewChangeViewModel
import unnamed.ValvavanAnalyticsManager
import unnamed.LocalNotificationEvent
import unnamed.LocalNotificationManager
import unnamed.NotifyNewOrderUseCase
import unnamed.ResourceProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.priceDifferenceModel

class ReviewChangeViewModel(
    private val confirmProductChange: ConfirmProductChangeUseCase,
    private val orderManager: OrderManager,
    analyticsManager: ValvavanAnalyticsManager,
    observeOrderChanges: ObserveOrderChangesUseCase,
    notifyNewOrderUseCase: NotifyNewOrderUseCase,
    notificationManager: CustomNotificationsManager,
    resourceProvider: ResourceProvider,
    private val localNotificationManager: LocalNotificationManager,
    mustShowTutorialUseCase: MustShowTutorialUseCase
) : BaseReviewChangeViewModel(
    orderManager,
    observeOrderChanges,
    mustShowTutorialUseCase,
    analyticsManager,
    notifyNewOrderUseCase,
    notificationManager,
    resourceProvider,
    confirmProductChange
) {

    /**
     * Confirms a temporary, pending addition through orderManager.removeAddition. Success needs
     * nothing more here, so the success callback is empty and only errors are shown.
     */
    private fun sendConfirmAddition(orderId: String, orderProductId: String) {
        disposables.add(
            orderManager.removeAddition(orderId, orderProductId)
                .applyLoadingToCompletable()
                .subscribe({}, { error: Throwable -> showServiceError(error) })
        )
    }

    fun sendLocalNotification() = localNotificationManager.send(LocalNotificationEvent.ReviewChanges)

    /**
     * When review changes are not allowed, onSuccess runs at once. Otherwise it runs only after
     * newUpdateOrders succeeds, and on the main thread because of observeOn. On failure the error
     * is shown and onSuccess is never called, so callers must not depend on it for cleanup.
     */
    fun checkIfOrderNeedsValidation(onSuccess: () -> Unit) {
        if (isReviewChangesAllowed()) disposables.add(orderManager.newUpdateOrders(3)
            .applyLoadingToSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccess()
            }, {
                showServiceError(it)
            }))
        else {
            onSuccess()
        }
    }

    /**
     * Branch order matters here. A declined product that is not deleted always opens the
     * price-difference screen, even if it is also temporary and pending. Only otherwise is a
     * pending temporary addition confirmed, and every remaining product goes through
     * confirmProductChange and then a tracking event.
     */
    fun onProductSelected(productModel: ProductModel) {
        if (productModel.hasDeclinedStatus() && !productModel.isDeleted) {
            // Posting to startActivityState hands the current order id and this product to
            // whatever observes it, which then starts the price-difference flow.
            startActivityState.postValue(priceDifferenceModel(getOrderId(), productModel.orderProductId, productModel, canEdit = true, allowReview = true))
        } else if (productModel.isTemporary && productModel.isPendingStatus) {
            sendConfirmAddition(getOrderId(), productModel.orderProductId)
        } else {
            confirmProductChange.execute(this, getOrderId(), productModel.orderProductId, textChangeToCameraService = if (productModel.isDeleted) "elimination" else "substitution")
            // Deleted products are tracked as refunds, all others as substitutions.
            sendReviewConfirmProductTracking(
                productModel.orderProductId,
                refund = productModel.isDeleted,
                substitution = !productModel.isDeleted
            )
        }
    }


    /**
     * A whim is removed by a numeric id, so its orderProductId must parse as a Long, or toLong
     * throws NumberFormatException before any request starts. Other products are removed by their
     * string id, with isTemporary passed as itemAddition. onProductElimination runs only on
     * success.
     */
    fun onClickRemove(productModel: ProductModel) {
        disposables.add(
            (if (productModel.isWhim) orderManager.removeWhim(getOrderId(), productModel.orderProductId.toLong())
            else orderManager.removeProduct(getOrderId(), productModel.orderProductId, itemAddition = productModel.isTemporary))
                .applyLoadingToSingle()
                .subscribe({ onProductElimination(productModel) }) {
                    showServiceError(it)
                }
        )
    }

}
