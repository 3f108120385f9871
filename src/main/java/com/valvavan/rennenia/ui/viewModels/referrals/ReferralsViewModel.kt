/*
 * Fetches the referral list on creation and exposes only its earnings to observers. Analytics
 * events go through the courier manager: picking a source logs that source, and other events carry
 * the referrer code. The referrer code is the profile id as a string. Opening contacts requests
 * ContactsActivity with the chosen source. Because the source is lateinit, selectSource must run
 * before openContacts.
 */
package com.valvavan.rennenia.ui.viewModels.referrals

import androidx.lifecycle.LiveData
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.referrals.Referrals
import com.valvavan.rennenia.network.models.referrals.ReferralsEarnings
import com.valvavan.rennenia.ui.activities.referrals.ContactsActivity
import unnamed.StateLiveData
import unnamed.AnalyticsViewModel
import unnamed.NotifyNewOrderUseCase
import unnamed.ReferralRepository

class ReferralsViewModel(
    private val referralController: ReferralRepository,
    private val profileManager: ProfileManager,
    courierAnalyticsManager: CourierAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, courierAnalyticsManager) {

    private lateinit var source: String
    private val earnings = StateLiveData<List<ReferralsEarnings>>()

    init {
        fetchReferrals()
    }

    fun getReferralsEarnings(): LiveData<List<ReferralsEarnings>> {
        return earnings
    }

    /**
     * Casts the inherited manager; this holds because the constructor passes a
     * CourierAnalyticsManager to the base class.
     */
    private val courierAnalytics: CourierAnalyticsManager
        get() = analyticsManager as CourierAnalyticsManager

    fun selectSource(source: String) {
        this.source = source
        // Logs the SELECT_REFER event with the chosen source under the SOURCE key.
        courierAnalytics.registerEventWithProperties("SELECT_REFER",
            hashMapOf(Pair("SOURCE", source))
        )
    }

    fun trackEvent(event: String) {
        // Every event sent here gets a REFERCODE property with the profile id, for example id 42
        // gives "42".
        courierAnalytics.registerEventWithProperties(
            event, hashMapOf(
                Pair("REFERCODE", getReferrerCode())
            )
        )
    }

    fun getReferrerCode(): String {
        return profileManager.id.toString()
    }

    fun fetchReferrals() {
        // Success goes to loadReferrals and failure goes to showServiceError, with loading shown
        // for the duration.
        disposables.add(
            referralController.getReferrals()
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                    ::loadReferrals,
                    ::showServiceError
                )
        )
    }

    private fun loadReferrals(referrals: Referrals) {
        // Only the earnings list is kept; the other fields of Referrals are dropped.
        earnings.value = referrals.referralsEarnings
    }

    fun hasParam(param: String): Boolean {
        // Delegates entirely to the profile's beta flag check for the given name.
        return profileManager.isBetaEnabled(param)
    }

    fun openContacts() {
        // If selectSource has not run yet, reading source throws
        // UninitializedPropertyAccessException.
        startActivityState.postValue(
            StartActivityModel(
                ContactsActivity::class.java,
                mapOf(Pair("SOURCE", source))
            )
        )
    }

}
