package com.valvavan.rennenia.ui.viewModels.referrals

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.referrals.ReferralsByCampaignModel
import unnamed.AnalyticsTracker3
import unnamed.AnalyticsViewModel
import unnamed.NotifyNewOrderUseCase
import unnamed.ReferralRepository
import unnamed.ri6

internal class ReferralCampaignViewModel(
    private val referralApi: ReferralRepository,
    private val profileManager: ProfileManager,
    analyticsManager: AnalyticsTracker3,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {
    private val campaigns = ri6<List<ReferralsByCampaignModel>>()
    private val selectedCampaign = ri6<ReferralsByCampaignModel>()

    init {
        // With no profile, or no city address id, campaigns are requested for city id 0.
        val cityAddressId = profileManager.profile2?.cityAddressId ?: 0
        // Campaigns are requested once, when the view model is constructed.
        disposables.b(loadCampaigns(cityAddressId))
    }

    fun getSelectedCampaign(): LiveData<ReferralsByCampaignModel> = selectedCampaign

    fun getCampaigns(): LiveData<List<ReferralsByCampaignModel>> = campaigns

    fun selectCampaignById(id: Int) {
        // An unknown id, or no campaigns yet, leaves the previous selection unchanged.
        val selected = campaigns.f()?.firstOrNull { it.id == id }

        if (selected != null) {
            selectedCampaign.p(selected)
        }
    }

    private fun loadCampaigns(cityAddressId: Int) =
        referralApi.getReferralsByCampaign(cityAddressId)
            .q { showLoading() }
            .n { hideLoading() }
            .I({ campaigns.m(it) }, { showServiceError(it) })
}
