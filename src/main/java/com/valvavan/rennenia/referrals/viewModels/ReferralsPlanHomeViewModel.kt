/*
 * Loads one referral plan of a campaign, turns it into a summary card published through LiveData,
 * and keeps a separate LiveData for loading, hidden and error states. initPlan stores the name and
 * ids and starts getPlanContent, which fetches the campaign's referrals, picks the one whose id
 * matches the plan id, caches its earning strings and vehicle list, and records plan analytics.
 * Then loadPlan runs on the main thread and builds the card for an active plan. buildShareIntent
 * and trackShare read the cached fields, so sharing before a plan has loaded passes empty strings
 * and an empty vehicle list.
 */
package com.valvavan.rennenia.referrals.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.referrals.analytics.ReferralsAnalytics
import com.valvavan.rennenia.referrals.model.ShareChannel
import com.valvavan.rennenia.referrals.model.Vehicle
import com.valvavan.rennenia.referrals.network.models.ReferralsByCampaignModel
import unnamed.CopiesProvider
import unnamed.CommonUiModel
import unnamed.PlansUiModel
import unnamed.PrefsManager
import unnamed.ReferralCampaignMapper
import unnamed.ReferralsRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ShareIntentFactory
import unnamed.SyncedContactsManager
import unnamed.UserPreferenceKeys
import unnamed.doubleToPlainString

class ReferralsPlanHomeViewModel(
    private val referralController: ReferralsRepository,
    private val copiesProvider: CopiesProvider,
    private val referralModelBuilder: ReferralCampaignMapper,
    private val prefsManager: PrefsManager,
    private val shareIntentsProvider: ShareIntentFactory,
    private val analytics: ReferralsAnalytics,
    private val syncedContactsManager: SyncedContactsManager
) : GeneralViewModel() {

    /**
     * Starts at 0, and initPlan keeps the previous value when it is passed a null id.
     */
    private var campaignId = 0

    private var planId = 0

    private val planContentLiveData =
        MutableLiveData<PlansUiModel>()


    private val stateLiveData =
        MutableLiveData<CommonUiModel>()

    /**
     * When this is null, getPlanContent skips the plan analytics event but still caches the
     * earnings.
     */
    private var campaignName: String? = ""
    /**
     * Filled from the card's payoutFormatted in loadPlan, and stays empty until an active plan has
     * loaded.
     */
    var earningDescription = ""
        private set
    /**
     * Filled from the card's giveFormatted and passed as the earning argument of the share text.
     */
    private var referralEarningText = ""
    private var whoRefersEarning = ""
    private var referralEarning = ""
    private var transportMediaTypes: List<Vehicle> = emptyList()

    /**
     * Returns true only when the contact list is non-null and has at least one entry, and any
     * throwable while reading it counts as no contacts.
     */
    fun hasSyncedContacts(): Boolean {
        return try {
            val contacts = syncedContactsManager.contacts
            !(contacts == null || contacts.isEmpty())
        } catch (throwable: Throwable) {
            false
        }
    }

    /**
     * Records the share analytics for the channel label before the intent is created, so each call
     * to build an intent is tracked.
     */
    fun buildShareIntent(shareChannel: ShareChannel) = copiesProvider.let {
        val subject = it.getPlanShareSubject()
        // A missing stored value is passed as an empty string.
        val text = it.getPlanShareText(referralEarningText, storedCountryCode.orEmpty())
        val url = it.getShareUrl()
        trackShare(shareChannel.label)
        shareIntentsProvider.createShareIntent(
            subject,
            text,
            url,
            shareChannel)
    }

    val storedCountryCode: String?
        get() = prefsManager.getString(UserPreferenceKeys.storekeeperIdKey)

    /**
     * The vehicle list is sent as its toString text, along with the two earning strings cached by
     * the last plan load.
     */
    private fun trackShare(operator: String) {
        analytics.trackShareReferCode(
            operator,
            transportMediaTypes.toString(),
            whoRefersEarning,
            referralEarning
        )
    }

    private fun getPlanContent() {
        disposables.add(
            referralController.getReferralsByCampaign(
                campaignId
            )
                .map { referals ->
                    // Pick the campaign of the requested plan
                    var selectedCampaign: ReferralsByCampaignModel? = null
                    // Takes the first campaign whose id equals planId, and selectedCampaign stays
                    // null when none matches.
                    for (campaign in referals) {
                        if (campaign.id == planId) {
                            selectedCampaign = campaign
                            break
                        }
                    }
                    selectedCampaign?.let { campaign ->
                        whoRefersEarning = campaign.whoRefersEarning?.doubleToPlainString() ?: ""
                        referralEarning = campaign.referralEarning.doubleToPlainString()
                        // A null vehicle mapping becomes an empty list.
                        transportMediaTypes = referralModelBuilder.toVehicles(campaign.transportMediaTypes).orEmpty()
                        campaignName?.let {
                            analytics.trackReferralPlan(
                                it,
                                transportMediaTypes.toString(),
                                whoRefersEarning,
                                referralEarning,
                                campaign.id.toString(),
                                campaign.cityAddressId.toString()
                            )
                        }
                    }

                    selectedCampaign
                }.doOnSubscribe { stateLiveData.value = CommonUiModel.Loading }
                .doFinally { stateLiveData.value = CommonUiModel.Hidden }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loadPlan(it) }, { showServiceError(it) })
        )
    }

    private fun loadPlan(model: ReferralsByCampaignModel?) {
        model?.let {
            // An inactive plan, or a null card from the mapper, leaves the content LiveData
            // unchanged, and no Summary is emitted.
            if (it.active == true) {
                referralModelBuilder.toCampaignCard(it, true)
                    ?.let { card ->
                        earningDescription = card.payoutFormatted.orEmpty()
                        referralEarningText = card.giveFormatted.orEmpty()
                        planContentLiveData.value = PlansUiModel.Summary(card)
                    }

            }
        }
    }

    /**
     * Each call starts a new request held in disposables, and the share methods depend on the
     * fields it fills.
     */
    fun initPlan(name: String?, campaignId: Int?, planId: Int?) {
        campaignName = name
        campaignId?.let { this.campaignId = it }
        planId?.let { this.planId = it }
        getPlanContent()
    }

    /**
     * Read-only views of the two private MutableLiveData fields.
     */
    val planContentLiveData2: LiveData<PlansUiModel>
        get() = planContentLiveData
    val stateLiveData2: LiveData<CommonUiModel>
        get() = stateLiveData

    override fun showServiceError(throwable: Throwable) {
        // The error shows the generic title and message from the copies, not anything taken from
        // the throwable, before the base handling runs.
        stateLiveData.value = CommonUiModel.Error(
            copiesProvider.getErrorTitle(),
            copiesProvider.getErrorMessage()
        )
        super.showServiceError(throwable)
    }

}
