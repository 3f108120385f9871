/*
 * Loads the earning details for one key from the referral repository and publishes the result to
 * observers. The key arrives through setEarningKey, which stores it and starts the load, so
 * nothing is requested before a key exists. While the request runs, a loading indicator is shown.
 * A retry signal is emitted only when a load fails before any details have arrived.
 */
package com.valvavan.rennenia.ui.viewModels.referrals

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.network.models.referrals.ReferralsEarningDetailsModel
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import unnamed.NotifyNewOrderUseCase
import unnamed.ReferralRepository
import unnamed.StateLiveData

class ReferralEarningDetailsViewModel(
    private val referralApi: ReferralRepository,
    analyticsManager: ValvavanAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    private val earningDetails = StateLiveData<ReferralsEarningDetailsModel>()
    /**
     * Emits Unit only for a failure that happens before the first successful load.
     */
    private val retrySignal = StateLiveData<Unit>()
    private var earningKey: String? = null

    val earningDetailsLiveData: LiveData<ReferralsEarningDetailsModel>
        get() = earningDetails

    val retryLiveData: LiveData<Unit>
        get() = retrySignal

    /**
     * Acts as the error handler of the details request; once details have loaded, later failures
     * no longer emit a retry signal.
     */
    override fun showServiceError(throwable: Throwable) {
        super.showServiceError(throwable)
        // Expose signal if first load has failed
        if (earningDetails.value == null) {
            retrySignal.value = Unit
        }
    }

    fun loadReferralsEarningDetails() {
        // Without a key this call does nothing, so calling it before setEarningKey loads nothing.
        if (earningKey != null) {
            disposables.add(
                referralApi.getEarningDetails(earningKey!!)
                    .doOnSubscribe { showLoading() }
                    .doFinally { hideLoading() }
                    .subscribe({ earningDetails.value = it }, ::showServiceError)
            )
        }
    }

    fun setEarningKey(earningKey: String) {
        // The key must be stored before the load, because the load reads this field.
        this.earningKey = earningKey
        loadReferralsEarningDetails()
    }
}
