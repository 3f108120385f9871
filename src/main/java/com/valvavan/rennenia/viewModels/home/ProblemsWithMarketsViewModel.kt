/*
 * Requests the market-problem reasons as soon as the view model is constructed and publishes the
 * response to observers, then posts the selected reasons and publishes Unit once that request
 * succeeds. Both requests are held in disposables and pass failures to showServiceError, in which
 * case nothing is published.
 */
package com.valvavan.rennenia.viewModels.home

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.network.models.orders.ProblemsMarketReasonsBody
import com.valvavan.rennenia.network.models.orders.ProblemsMarketReasonsResponse
import unnamed.AnalyticsViewModel
import unnamed.LiveValue
import unnamed.NotifyNewOrderUseCase
import unnamed.OperationsRepository

class ProblemsWithMarketsViewModel(
    private val homeApi: OperationsRepository,
    courierAnalyticsManager: CourierAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, courierAnalyticsManager) {


    private val marketReasonsState: LiveValue<ProblemsMarketReasonsResponse> =
        LiveValue()

    private val sendResultState: LiveValue<Unit> =
        LiveValue()


    init {
        loadMarketProblemsReasons()
    }

    private fun loadMarketProblemsReasons() {
        val single = homeApi.getProblemsMarketReasons()
            .applyLoadingToSingle()
        disposables.add(single.subscribe(
            { marketReasonsState.publish(it) },
            ::showServiceError
        ))
    }

    fun getMarketReasonsLiveData(): LiveData<ProblemsMarketReasonsResponse> = marketReasonsState

    fun getSendResultLiveData(): LiveData<Unit> = sendResultState

    fun sendMarketProblemsReasons(body: ProblemsMarketReasonsBody) {
        // The response of getMarketReasons is discarded; observers only learn that the send
        // succeeded.
        val single = homeApi.getMarketReasons(body).applyLoadingToSingle()
        disposables.add(single.subscribe(
            { sendResultState.publish(Unit) },
            ::showServiceError
        ))
    }

}
