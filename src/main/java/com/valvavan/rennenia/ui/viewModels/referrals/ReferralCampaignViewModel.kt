/*
 * Loads referral campaigns for the user's city as soon as the model is created and lets the screen
 * pick one by id. The city comes from the profile's cityAddressId. The load shows loading while it
 * runs, publishes the list to campaigns and routes failures to showServiceError.
 */
package com.valvavan.rennenia.ui.viewModels.referrals

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.referrals.ReferralsByCampaignModel
import unnamed.ValvavanAnalyticsManager
import unnamed.AnalyticsViewModel
import unnamed.NotifyNewOrderUseCase
import unnamed.ReferralRepository
import androidx.lifecycle.MutableLiveData

internal class ReferralCampaignViewModel(
    private val referralApi: ReferralRepository,
    private val profileManager: ProfileManager,
    analyticsManager: ValvavanAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {
    private val campaigns = MutableLiveData<List<ReferralsByCampaignModel>>()
    private val selectedCampaign = MutableLiveData<ReferralsByCampaignModel>()

    init {
        // With no profile the request is still sent, with city id 0.
        val cityAddressId = profileManager.profile?.cityAddressId ?: 0
        disposables.add(loadCampaigns(cityAddressId))
    }

    fun getSelectedCampaign(): LiveData<ReferralsByCampaignModel> = selectedCampaign

    fun getCampaigns(): LiveData<List<ReferralsByCampaignModel>> = campaigns

    fun selectCampaignById(id: Int) {
        // Searches only the loaded list; before the load completes, or for an unknown id, the
        // selection stays unchanged.
        val selected = campaigns.getValue()?.firstOrNull { it.id == id }

        if (selected != null) {
            selectedCampaign.postValue(selected)
        }
    }

    /**
     * Returns the Disposable from subscribe so init can add it to disposables; doFinally hides
     * loading on success, on error or on disposal.
     */
    private fun loadCampaigns(cityAddressId: Int) =
        referralApi.getReferralsByCampaign(cityAddressId)
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe({ campaigns.setValue(it) }, { showServiceError(it) })
}
