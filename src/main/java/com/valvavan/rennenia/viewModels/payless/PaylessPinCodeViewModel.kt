/*
 * Submits a Payless code for an order and reports the result to the screen, through a BaseStatus
 * LiveData, and to analytics. setupPinCode must run first, because the request and both analytics
 * events read the order id, vertical and store id it stores. When a submission fails, the
 * overridden showServiceError posts an error status before the base handling runs.
 */
package com.valvavan.rennenia.viewModels.payless

import androidx.lifecycle.LiveData
import com.valvavan.base.models.BaseStatus
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.payments.payless.PaylessCodeBody
import unnamed.AnalyticsViewModel
import unnamed.ErrorMessageResolver
import unnamed.MutableLiveValue
import unnamed.NotifyNewOrderUseCase
import unnamed.PaylessActions

class PaylessPinCodeViewModel(
    private val paylessApi: PaylessActions,
    private val orderManager: OrderManager,
    analyticsManager: CourierAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    private val statusLiveData = MutableLiveValue<BaseStatus>()
    /**
     * This stays empty until setupPinCode runs, so a request made before then uses an empty order
     * id.
     */
    private var orderId = ""
    private var vertical = ""
    private var storeId: Int = 0

    fun setupPinCode(orderId: String, vertical: String, storeId: Int) {
        this.orderId = orderId
        this.vertical = vertical
        this.storeId = storeId
    }

    fun getStatus(): LiveData<BaseStatus> = statusLiveData


    /**
     * The order is fetched again only after the code call completes, and its result is ignored.
     * Success posts "complete" and a true success event. A failure in either step posts an error
     * status, logs PAYLESS_CODE_ERROR and sends a false success event.
     */
    fun requestDispersion(code: String) {
        disposables.add(paylessApi.sendPaylessCode(orderId, PaylessCodeBody(code))
            .andThen(orderManager.getOrderInformation(orderId))
            .applyLoadingToSingle()
            .subscribe({
                updateSuccess(true)
                statusLiveData.postValue(BaseStatus("complete"))
            }, {
                showServiceError(it)
                reportPinCodeError()
                updateSuccess(false)
            }))
    }


    override fun showServiceError(throwable: Throwable) {
        val errorThrown = ErrorMessageResolver.getDefaultError(throwable)
        // The message is null when the resolver returns no error, so the screen can get an error
        // status with no text.
        statusLiveData.postValue(BaseStatus("error", errorThrown?.message))
        super.showServiceError(throwable)
    }

    private fun reportPinCodeError() {
        val eventProperties = HashMap<String, String>()
        eventProperties["VERTICAL_SUB_GROUP"] = vertical
        eventProperties["ORDER_ID"] = orderId
        eventProperties["STORE_ID"] = storeId.toString()
        eventProperties["SUCCESS"] = "false"
        // Bundle id and order ids are added only when getOrderBundle returns a bundle. Otherwise
        // the event carries just the four base properties.
        orderManager.getOrderBundle(orderId)?.let {
            eventProperties["BUNDLE_ID"] = it.id
            eventProperties["ORDERS_IDS"] = it.getOrderIds().toString()
        }

        analyticsManager.registerEventWithProperties(
            "PAYLESS_CODE_ERROR",
            eventProperties,
        )
    }


    private fun updateSuccess(success: Boolean) {
        analyticsManager.addEventProductModification(
            "PAYLESS_PIN_SUCCESS",
            vertical,
            orderId,
            storeId,
            success,
            bundle = orderManager.getOrderBundle(orderId)
        )
    }
}
