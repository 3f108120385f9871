/*
 * Sends one NewHome analytics event with the courier's auto-take setting and acceptance rate.
 * register takes the first metrics value from the acceptation controller and falls back to an
 * empty metrics model on failure. It then reads the local profile at that moment and tracks the
 * event once. The subscription is added to the given view model's disposables.
 */
package com.valvavan.rennenia.usecases.analytics

import com.valvavan.rennenia.controllers.AcceptationRateController
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import io.reactivex.rxkotlin.plusAssign
import unnamed.AcceptanceMetricsModel
import unnamed.orFalse

class RegisterNewHomeEventUseCase(
    private val acceptationController: AcceptationRateController,
    private val profileViewModel: CourierProfileViewModel,
    private val analyticsManager: CourierAnalyticsManager
) {

    fun register(viewModel: AndroidViewModel) {

        // firstOrError keeps only the first emission, and an empty or failing stream becomes an
        // error. onErrorReturnItem replaces that error, so an event is still sent.
        viewModel.disposables += acceptationController.observeMetrics()
            .firstOrError()
            .onErrorReturnItem(AcceptanceMetricsModel())
            .subscribe { metrics ->
                val autoTakeOn = profileViewModel.localProfile?.autoTake.orFalse()
                // "-1.0" is reported when no acceptance rate is available
                val ar = metrics?.acceptanceRate?.value ?: "-1.0"
                analyticsManager.trackEvent(
                    CourierAnalyticsEvent.NewHome(
                        isAutoTakeOn = autoTakeOn,
                        acceptanceRate = ar
                    )
                )
            }
    }
}
