/*
 * Exposes the referral endpoints of ReferralServices as RxJava streams: each read returns a Single
 * of its model, and submitting referrals returns a Completable. Each method hands the service call
 * and an optional Scheduler to BaseRepository's prepareCall or prepareCompletable and returns what
 * those give back.
 */
package unnamed

import com.valvavan.rennenia.network.models.referrals.EarningsReferralsModel
import com.valvavan.rennenia.network.models.referrals.ReferralBody
import com.valvavan.rennenia.network.models.referrals.Referrals
import com.valvavan.rennenia.network.models.referrals.ReferralsByCampaignModel
import com.valvavan.rennenia.network.models.referrals.ReferralsEarningDetailsModel
import com.valvavan.rennenia.network.models.referrals.ReferralsInvitedModel
import com.valvavan.rennenia.network.models.referrals.ReferralsProgressModel
import com.valvavan.rennenia.network.models.referrals.ReferredItem
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Scheduler

class ReferralRepository(private val referralServices: ReferralServices) : BaseRepository() {

    /**
     * callback is a Scheduler, not a function; it defaults to null and is passed to prepareCall
     * unchanged.
     */
    fun getInvited(callback: Scheduler? = null): Single<List<ReferralsInvitedModel>> = prepareCall(referralServices.getInvited(), callback)

    fun getReferrals(callback: Scheduler? = null): Single<Referrals> = prepareCall(referralServices.getReferrals(), callback)

    /**
     * campaignId goes to the service as given, with no check here.
     */
    fun getReferralsByCampaign(campaignId: Int, callback: Scheduler? = null): Single<List<ReferralsByCampaignModel>> =
        prepareCall(referralServices.getReferralsByCampaign(campaignId), callback)

    fun getEarnings(callback: Scheduler? = null): Single<EarningsReferralsModel> = prepareCall(referralServices.getEarnings(), callback)

    /**
     * earning is a String key passed to the service unchanged.
     */
    fun getEarningDetails(earning: String, callback: Scheduler? = null): Single<ReferralsEarningDetailsModel> =
        prepareCall(referralServices.getEarningDetails(earning), callback)

    fun getProgress(callback: Scheduler? = null): Single<ReferralsProgressModel> = prepareCall(referralServices.getProgress(), callback)

    /**
     * The body pairs the user id from UserProfileStore with the given items. That id is read when
     * this method is called, not when the Completable is subscribed.
     */
    fun submitReferrals(referredItems: List<ReferredItem>, callback: Scheduler? = null): Completable =
        prepareCompletable(
            referralServices.submitReferrals(
                ReferralBody(UserProfileStore.getUserId(), referredItems)
            ),
            callback
        )
}
