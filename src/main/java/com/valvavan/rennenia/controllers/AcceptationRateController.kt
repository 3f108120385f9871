/*
 * Keeps the latest acceptance metrics for the courier profile and delivers them to observers on
 * the Android main thread. updateAcceptationRate requests metrics for each profile emission and
 * pushes each result into one shared BehaviorSubject. After an error it pushes a model built from
 * null.
 */
package com.valvavan.rennenia.controllers

import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.ui.viewModels.CourierProfileViewModel
import com.rennenia.perfomance.network.models.AcceptanceMetrics
import io.reactivex.Observable
import unnamed.AcceptanceMetricsModel
import unnamed.AcceptanceRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.BaseViewModel
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.disposables.Disposable
import unnamed.booleanOrFalse

class AcceptationRateController constructor(
    private val rateApi: AcceptanceRepository,
    private val profileManager: ProfileManager,
    profileViewModel: CourierProfileViewModel,
) : BaseViewModel() {

    /**
     * A late observer gets the last pushed model at once. The subject is never completed, so
     * observers stay attached across updates.
     */
    private val acceptanceMetrics = BehaviorSubject.create<AcceptanceMetricsModel>()
    private var subscription: Disposable? = null

    /**
     * Observe metrics
     *
     * @return c<AcceptanceMetricsModel>
     */
    fun observeMetrics(): Observable<AcceptanceMetricsModel> {
        return acceptanceMetrics.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Fetch rate next
     */
    fun fetchRateNext() = rateApi.fetchAcceptanceRateNext()

    /**
     * Update acceptation rate
     *
     */
    fun updateAcceptationRate() {
        // Disposing first leaves only one live profile subscription after repeated calls.
        subscription?.dispose()
        // The mode is "on" only when autoTake is true. flatMapSingle lets requests for quick
        // successive profiles overlap. An error ends this chain until the method is called again.
        subscription = profileManager.userProfileObservable
            .flatMapSingle { profile ->
                rateApi.fetchAcceptanceMetrics(profile.id, if(profile.autoTake.booleanOrFalse()) "on" else "off")
            }
            .subscribe({ updateRateData(it) }, { handleError(it) })
    }

    private fun updateRateData(metrics: AcceptanceMetrics) {
        acceptanceMetrics.onNext(AcceptanceMetricsModel(metrics))
    }

    override fun handleError(e: Throwable) {
        super.handleError(e)
        acceptanceMetrics.onNext(AcceptanceMetricsModel(null))
    }
}
