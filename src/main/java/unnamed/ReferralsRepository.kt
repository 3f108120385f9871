/*
 * Exposes referral operations as RxJava Singles, each built by handing the matching
 * ValvavanReferralServices call to BaseRepository.prepareCall with an optional Scheduler. The
 * three read methods let the caller pass that Scheduler as callback, defaulting to null;
 * syncContacts and importContacts always pass null.
 */
package unnamed

import com.valvavan.rennenia.referrals.network.models.ImportContactsResult
import com.valvavan.rennenia.referrals.network.models.ReferralsByCampaignModel
import com.valvavan.rennenia.referrals.network.models.ReferralsInvitedModel
import com.valvavan.rennenia.referrals.network.models.ReferralsProgressModel
import com.valvavan.rennenia.referrals.network.models.SyncContactInfo
import com.valvavan.rennenia.referrals.network.models.SyncContactsRequest
import com.valvavan.rennenia.referrals.network.models.SyncContactsResult
import io.reactivex.Single
import io.reactivex.Scheduler

class ReferralsRepository(private val referralServices: ValvavanReferralServices) : BaseRepository() {

    fun getInvitedReferrals(callback: Scheduler? = null): Single<List<ReferralsInvitedModel>> =
        prepareCall(referralServices.getInvitedReferrals(), callback)

    fun getReferralsByCampaign(campaignId: Int, callback: Scheduler? = null): Single<List<ReferralsByCampaignModel>> =
        prepareCall(referralServices.getReferralsByCampaign(campaignId), callback)

    fun getReferralsProgress(callback: Scheduler? = null): Single<ReferralsProgressModel> =
        prepareCall(referralServices.getReferralsProgress(), callback)

    /**
     * Arguments are reordered for the service: jobId first, then page and pageSize.
     */
    fun syncContacts(page: Int, pageSize: Int, jobId: String): Single<SyncContactsResult> =
        prepareCall(referralServices.getSyncContactsResult(jobId, page, pageSize), null)

    /**
     * Contacts arrive as a Set, so entries equal under SyncContactInfo's equals are sent once.
     */
    fun importContacts(contacts: Set<SyncContactInfo>): Single<ImportContactsResult> =
        prepareCall(referralServices.importContacts(SyncContactsRequest(contacts)), null)
}
