package com.valvavan.rennenia.referrals.viewModels

import androidx.lifecycle.LiveData
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.referrals.analytics.ReferralsAnalytics
import com.valvavan.rennenia.referrals.network.models.ReferralsProgressModel
import unnamed.ReferralCampaignMapper
import unnamed.CopiesProvider
import unnamed.ReferralsContentState
import unnamed.ReferralsRepository
import unnamed.ProgressState
import unnamed.SchedulerProvider
import unnamed.StateLiveData

internal class ReferralsProgressViewModel(
    private val referralController: ReferralsRepository,
    private val copiesProvider: CopiesProvider,
    private val referralModelBuilder: ReferralCampaignMapper,
    private val analytics: ReferralsAnalytics
) : GeneralViewModel() {

    private val _contentState = StateLiveData<ReferralsContentState>()
    private val _progressState = StateLiveData<ProgressState>()
    private var source: String? = null
    val progressState: LiveData<ProgressState>
        get() = _progressState

    val contentState: LiveData<ReferralsContentState>
        get() = _contentState

    /**
     * The source is stored before fetching because loadProgress reads it for analytics when the
     * result arrives.
     */
    fun startLoading(source: String) {
        this.source = source
        fetchProgressContent()
    }

    private fun fetchProgressContent() {
        disposables.add(
            referralController
                .getReferralsByCampaign()
                .doOnSubscribe { _progressState.update(ProgressState.Loading) }
                .doFinally { _progressState.update(ProgressState.Hidden) }
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(
                    this::loadProgress,
                    this::showServiceError
                )
        )
    }

    private fun loadProgress(progress: ReferralsProgressModel?) {
        // Tracking runs for every result, including inactive or null campaigns. A null id or
        // cityAddressId is sent as the text "null".
        analytics.trackMyReferralProgress(
            source.orEmpty(),
            progress?.campaign?.id.toString(),
            progress?.campaign?.cityAddressId.toString()
        )
        // Only an active campaign updates the content. Otherwise, or if mapping returns null,
        // contentState keeps its previous value.
        if (progress?.campaign?.active == true) {
            val newModel = referralModelBuilder.mapProgress(progress, true)
            newModel?.let {
                _contentState.update(ReferralsContentState.Content(it))
            }
        }
    }

    override fun showServiceError(throwable: Throwable) {
        _progressState.update(
            ProgressState.Error(
                copiesProvider.getServiceErrorTitle(),
                copiesProvider.getServiceErrorMessage()
            )
        )
        // The base error handling still runs after the error state is published.
        super.showServiceError(throwable)
    }
}
