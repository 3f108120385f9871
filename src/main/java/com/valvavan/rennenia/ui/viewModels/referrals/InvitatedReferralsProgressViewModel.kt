/*
 * Drives a two-tab referral progress screen: tab 0 shows invited referrals and tab 1 shows
 * referral earnings. Each is fetched from the repository only when its tab is selected while it
 * still has no value. Both loads show loading on subscribe and hide it when they finish, fail or
 * are disposed. Failures go through the overridden showServiceError, which also publishes the
 * current tab index to errorState if that tab still has no data. Picking a referral by id
 * publishes it and opens a details dialog.
 */
package com.valvavan.rennenia.ui.viewModels.referrals

import androidx.lifecycle.LiveData
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.network.models.referrals.EarningsReferralsModel
import com.valvavan.rennenia.network.models.referrals.ReferralsInvitedModel
import com.valvavan.rennenia.ui.dialogs.ReferralCampaignDetailsDialog
import unnamed.AnalyticsViewModel
import unnamed.NotifyNewOrderUseCase
import unnamed.ReferralRepository
import androidx.lifecycle.MutableLiveData

internal class InvitatedReferralsProgressViewModel(
    private val referralApi: ReferralRepository,
    analyticsManager: CourierAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {
    private val invitedReferrals = MutableLiveData<List<ReferralsInvitedModel>>()
    private val earnings = MutableLiveData<EarningsReferralsModel>()
    private val selectedReferral = MutableLiveData<ReferralsInvitedModel>()
    private val errorState = MutableLiveData<Int>()

    /**
     * Set by selectTab and read when an error arrives, so an error state goes to the tab selected
     * at that moment, which need not be the tab whose request failed.
     */
    private var tabIndex: Int = 0

    fun getSelectedReferral(): LiveData<ReferralsInvitedModel> = selectedReferral

    fun getErrorState(): LiveData<Int> = errorState

    fun loadInvitedReferrals() {
        disposables.add(referralApi.getInvited()
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe({ invitedReferrals.setValue(it) }, this::showServiceError))
    }

    fun getInvitedReferrals(): LiveData<List<ReferralsInvitedModel>> = invitedReferrals

    fun loadReferralsEarning() {
        disposables.add(referralApi.getEarnings()
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe({ earnings.setValue(it) }, this::showServiceError))
    }

    fun getEarnings(): LiveData<EarningsReferralsModel> = earnings

    /**
     * Values other than 0 and 1 only change tabIndex and load nothing.
     */
    fun selectTab(tab: Int) {
        tabIndex = tab

        when (tab) {
            0 -> loadInvitedIfNeeded()
            1 -> loadEarningsIfNeeded()
        }
    }

    private fun loadInvitedIfNeeded() {
        // A successful load leaves a non-null value, so returning to the tab reuses it; after a
        // failure the value stays null and the next selection retries.
        if (invitedReferrals.getValue() == null) {
            loadInvitedReferrals()
        }
    }

    private fun loadEarningsIfNeeded() {
        if (earnings.getValue() == null) {
            loadReferralsEarning()
        }
    }

    fun selectReferralById(id: Int) {
        // Matches on the nested storekeeper id; if the list is not loaded yet or no entry matches,
        // nothing happens.
        val referral = invitedReferrals.getValue()?.
            firstOrNull { it.storekeeper.id == id }

        if (referral != null) {
            openReferralDetails(referral)
        }
    }

    private fun openReferralDetails(referral: ReferralsInvitedModel) {
        // Both values are posted rather than set, so observers receive them on a later main-thread
        // pass.
        selectedReferral.postValue(referral)
        dialogFragmentsSource.postValue(ReferralCampaignDetailsDialog())
    }

    override fun showServiceError(throwable: Throwable) {
        super.showServiceError(throwable)

        if (isTabEmpty(tabIndex)) {
            errorState.setValue(tabIndex)
        }
    }

    private fun isTabEmpty(tab: Int): Boolean {
        return when (tab) {
            // Any tab other than 0 is checked against earnings.
            0 -> invitedReferrals.getValue() == null
            else -> earnings.getValue() == null
        }
    }
}
