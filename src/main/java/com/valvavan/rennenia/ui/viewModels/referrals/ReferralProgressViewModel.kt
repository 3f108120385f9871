/*
 * Fetches referral progress as soon as the view model is created and publishes it as a BaseStatus.
 * A success is wrapped as "complete" with its payload, and a failure as "error".
 */
package com.valvavan.rennenia.ui.viewModels.referrals

import androidx.lifecycle.LiveData
import com.valvavan.base.models.BaseStatus
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import unnamed.NotifyNewOrderUseCase
import unnamed.ReferralRepository
import unnamed.StateLiveData

class ReferralProgressViewModel(
    private val referralApi: ReferralRepository,
    analyticsManager: ValvavanAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    private val progressStatus = StateLiveData<BaseStatus>()

    init {
        // Runs at construction, so observers of progress see the first result without calling
        // anything; each later call sends a new request.
        loadReferralsProgress()
    }

    val progress: LiveData<BaseStatus>
        get() = progressStatus

    override fun showServiceError(throwable: Throwable) {
        super.showServiceError(throwable)
        // The error status carries no payload, so observers tell the two outcomes apart by the
        // status string.
        progressStatus.value = BaseStatus("error")
    }

    /**
     * loadReferralsProgress() loads ReferralsProgressModel
     * and implements doOnSubscribe lambda to show loading on UI.
     * doFinally: hideLoading() hides loading.
     * subscribe calls error or success depending of the result.
     */
    fun loadReferralsProgress() {
        disposables.add(
            referralApi.getProgress()
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    {
                        // Replaces any earlier status, including an earlier "error", with the new
                        // payload.
                        progressStatus.value = BaseStatus("complete", it)
                    },
                    { showServiceError(it) }
                )
        )
    }
}
