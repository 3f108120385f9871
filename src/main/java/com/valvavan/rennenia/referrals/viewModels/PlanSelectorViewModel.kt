/*
 * Drives a referral plan selector: loadPlanSelector fetches the user's referral progress, then the
 * campaign's referrals, and publishes both through plansState while contentState tracks loading.
 * Active progress is emitted as a progress card, and after that a list of active campaign cards
 * follows. Two flags record what was found; they are only ever set to true, so they carry over
 * between loads.
 */
package com.valvavan.rennenia.referrals.viewModels

import androidx.lifecycle.LiveData

import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.referrals.network.models.ReferralsByCampaignModel
import com.valvavan.rennenia.referrals.network.models.ReferralsProgressModel

import unnamed.CopiesProvider
import unnamed.ReferralCampaignMapper
import unnamed.ReferralPlanSummary
import unnamed.ReferralsRepository
import unnamed.ProfileInfo
import unnamed.PlansUiModel
import unnamed.CommonUiModel
import unnamed.StateLiveData
import io.reactivex.android.schedulers.AndroidSchedulers

class PlanSelectorViewModel(
    private val referralController: ReferralsRepository,
    private val copiesProvider: CopiesProvider,
    private val referralModelBuilder: ReferralCampaignMapper,
    private val profileManager: ProfileInfo
) : GeneralViewModel() {

    private val plansState = StateLiveData<PlansUiModel>()
    private val contentState = StateLiveData<CommonUiModel>()
    private var hasActiveCampaign = false
    private var hasActiveProgress = false

    private fun getPlanSelectorContent(campaignId: Int) {
        disposables.add(
            referralController
                .getReferralsProgress()
                .doOnSubscribe { contentState.update(CommonUiModel.Loading) }
                .doOnError { contentState.update(CommonUiModel.Hidden) }
                .doOnSuccess(::handleProgress)
                .flatMap {
                    referralController.getReferralsByCampaign(campaignId)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this@PlanSelectorViewModel::loadPlans) {
                    showServiceError(it)
                }
        )
    }

    private fun showDefaultContent() {
        // Hidden is emitted first so Loading always ends, even when plans are found.
        contentState.update(CommonUiModel.Hidden)
        // Falls back to the empty copies when neither a campaign nor a progress card is active
        if (!hasActiveCampaign and !hasActiveProgress) {
            contentState.update(CommonUiModel.Error(copiesProvider.emptyPlansTitle(), copiesProvider.emptyPlansMessage()))
        }
    }

    private fun loadPlans(referralCampaigns: List<ReferralsByCampaignModel>) {
        val campaignsList = mutableListOf<ReferralPlanSummary>()

        referralCampaigns.forEach {
            // A null active counts as inactive; the flag is set even if the mapper then returns no
            // card for that campaign.
            if (it.active == true) {
                hasActiveCampaign = true
                val campaign = referralModelBuilder.toCampaignCard(it, false)
                campaign?.let { logo -> campaignsList.add(logo) }
            }
        }

        plansState.update(PlansUiModel.PlanList(campaignsList))
        showDefaultContent()
    }

    private fun handleProgress(progressModel: ReferralsProgressModel?) {
        progressModel?.let {
            if (it.campaign?.active == true) {
                val progressCard = referralModelBuilder.toProgressModel(it)
                progressCard?.let {
                    // Set only when a card exists, so a null card still allows the empty-plans
                    // error when no campaign is active.
                    hasActiveProgress = true
                    plansState.update(PlansUiModel.Progress(it))
                }
            }
        }
    }

    fun getContentState(): LiveData<CommonUiModel> = contentState

    fun loadPlanSelector(campaignId: Int) {
        getPlanSelectorContent(campaignId)
    }

    fun getPlansState(): LiveData<PlansUiModel> = plansState

    /**
     * True unless the named beta flag is enabled for the profile.
     */
    fun shouldShowReferredProgress(): Boolean =
        !profileManager.isBetaEnabled("turn_off_show_referred_friends_progress")
}
