package com.valvavan.rennenia.referrals.viewModels

import androidx.lifecycle.LiveData

import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.referrals.network.models.ReferralsByCampaignModel
import com.valvavan.rennenia.referrals.network.models.ReferralsProgressModel

import unnamed.CopiesProvider
import unnamed.ReferralCampaignMapper
import unnamed.ReferralPlanSummary
import unnamed.ReferralsRepository
import unnamed.ReferralsRepository2
import unnamed.ReferralPlansState
import unnamed.PlanSelectorContentState
import unnamed.StateLiveData
import io.reactivex.android.schedulers.AndroidSchedulers

class PlanSelectorViewModel(
    private val referralController: ReferralsRepository,
    private val copiesProvider: CopiesProvider,
    private val referralModelBuilder: ReferralCampaignMapper,
    private val profileManager: ReferralsRepository2
) : GeneralViewModel() {

    private val plansState = StateLiveData<ReferralPlansState>()
    private val contentState = StateLiveData<PlanSelectorContentState>()
    private var hasActiveCampaign = false
    private var hasActiveProgress = false

    private fun getPlanSelectorContent(campaignId: Int) {
        getCompositeDisposable().add(
            referralController
                .getInvitedReferrals()
                .startWithNext { contentState.update(PlanSelectorContentState.ShowLoading) }
                .onError { contentState.update(PlanSelectorContentState.HideLoading) }
                .flatMap(::handleProgress)
                .carry {
                    referralController.getReferralsByCampaign(campaignId)
                }
                .schedule(AndroidSchedulers.mainThread())
                .subscribe(this@PlanSelectorViewModel::loadPlans) {
                    showServiceError(it)
                }
        )
    }

    private fun showDefaultContent() {
        contentState.update(PlanSelectorContentState.HideLoading)
        // Falls back to the empty copies when neither a campaign nor a progress card is active
        if (!hasActiveCampaign and !hasActiveProgress) {
            contentState.update(PlanSelectorContentState.Empty(copiesProvider.emptyPlansTitle(), copiesProvider.emptyPlansMessage()))
        }
    }

    /**
     * Only campaigns with active == true are kept; a null active flag counts as inactive. An empty
     * list is still posted, then the loading state is cleared.
     */
    private fun loadPlans(referralCampaigns: List<ReferralsByCampaignModel>) {
        val campaignsList = mutableListOf<ReferralPlanSummary>()

        referralCampaigns.forEach {
            if (it.active == true) {
                hasActiveCampaign = true
                val campaign = referralModelBuilder.toCampaignCard(it, false)
                // The mapper may return null; those campaigns are skipped but still mark
                // hasActiveCampaign.
                campaign?.let { logo -> campaignsList.add(logo) }
            }
        }

        plansState.update(ReferralPlansState.CampaignList(campaignsList))
        showDefaultContent()
    }

    /**
     * A null model, or a campaign that is not active, produces no progress card and leaves
     * hasActiveProgress unchanged.
     */
    private fun handleProgress(progressModel: ReferralsProgressModel?) {
        progressModel?.let {
            if (it.campaign?.active == true) {
                val progressCard = referralModelBuilder.toProgressModel(it)
                progressCard?.let {
                    hasActiveProgress = true
                    plansState.update(ReferralPlansState.ProgressCard(it))
                }
            }
        }
    }

    fun getContentState(): LiveData<PlanSelectorContentState> = contentState

    fun loadPlanSelector(campaignId: Int) {
        getPlanSelectorContent(campaignId)
    }

    fun getPlansState(): LiveData<ReferralPlansState> = plansState

    /**
     * The flag turns the feature off, so enabling it hides the referred-friends progress.
     */
    fun shouldShowReferredProgress(): Boolean =
        !profileManager.isBetaEnabled("turn_off_show_referred_friends_progress")
}
