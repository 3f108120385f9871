/*
 * Loads the user's referral progress and exposes it through two LiveData streams: one for status
 * (loading, hidden, error) and one for the progress content. Calling startLoading stores the
 * source used in analytics and starts the request. Results are observed on the main thread. A
 * success is mapped to content, and a failure becomes an error state before the base class
 * handling runs.
 */
package com.valvavan.rennenia.referrals.viewModels

import androidx.lifecycle.LiveData
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.referrals.analytics.ReferralsAnalytics
import com.valvavan.rennenia.referrals.network.models.ReferralsProgressModel
import unnamed.ReferralCampaignMapper
import unnamed.CopiesProvider
import unnamed.PlansUiModel
import unnamed.ReferralsRepository
import unnamed.CommonUiModel
import unnamed.SchedulerProvider
import unnamed.StateLiveData

internal class ReferralsProgressViewModel(
    private val referralController: ReferralsRepository,
    private val copiesProvider: CopiesProvider,
    private val referralModelBuilder: ReferralCampaignMapper,
    private val analytics: ReferralsAnalytics
) : GeneralViewModel() {

    private val _contentState = StateLiveData<PlansUiModel>()
    private val _progressState = StateLiveData<CommonUiModel>()
    /**
     * Set by startLoading; if it is still null, analytics receive an empty string instead.
     */
    private var source: String? = null
    val progressState: LiveData<CommonUiModel>
        get() = _progressState

    val contentState: LiveData<PlansUiModel>
        get() = _contentState

    fun startLoading(source: String) {
        this.source = source
        fetchProgressContent()
    }

    private fun fetchProgressContent() {
        disposables.add(
            referralController
                .getReferralsProgress()
                .doOnSubscribe { _progressState.update(CommonUiModel.Loading) }
                .doFinally { _progressState.update(CommonUiModel.Hidden) }
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(
                    this::loadProgress,
                    this::showServiceError
                )
        )
    }

    private fun loadProgress(progress: ReferralsProgressModel?) {
        // Tracking runs for every result, even a null one; a missing campaign id or address id is
        // sent as the text "null" through toString.
        analytics.trackMyReferralProgress(
            source.orEmpty(),
            progress?.campaign?.id.toString(),
            progress?.campaign?.cityAddressId.toString()
        )
        // Content changes only for an active campaign whose mapped model is non-null; otherwise
        // contentState keeps its previous value.
        if (progress?.campaign?.active == true) {
            val newModel = referralModelBuilder.toProgressModel(progress, true)
            newModel?.let {
                _contentState.update(PlansUiModel.Progress(it))
            }
        }
    }

    override fun showServiceError(throwable: Throwable) {
        _progressState.update(
            CommonUiModel.Error(
                copiesProvider.getServiceErrorTitle(),
                copiesProvider.getServiceErrorMessage()
            )
        )
        super.showServiceError(throwable)
    }
}
