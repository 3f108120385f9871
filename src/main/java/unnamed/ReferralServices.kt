/*
 * Retrofit service for the referral endpoints, all under one gateway path prefix. Each GET returns
 * an RxJava Single that emits the converted response body once or an error. The POST returns a
 * Completable that only signals success or failure. The campaign and earning calls fill their path
 * segments from their arguments.
 */
package unnamed

import com.valvavan.rennenia.network.models.referrals.EarningsReferralsModel
import com.valvavan.rennenia.network.models.referrals.ReferralBody
import com.valvavan.rennenia.network.models.referrals.Referrals
import com.valvavan.rennenia.network.models.referrals.ReferralsByCampaignModel
import com.valvavan.rennenia.network.models.referrals.ReferralsEarningDetailsModel
import com.valvavan.rennenia.network.models.referrals.ReferralsInvitedModel
import com.valvavan.rennenia.network.models.referrals.ReferralsProgressModel
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The courier's referrals: the people invited, the campaigns, the progress and the earnings. */
interface ReferralServices {

    @GET("api/cns-gateway-ms/sk-referral/invited")
    fun getInvited(): Single<List<ReferralsInvitedModel>>

    @GET("api/cns-gateway-ms/sk-referral/referrals")
    fun getReferrals(): Single<Referrals>

    /**
     * With campaignId 42, the request path ends in campaigns/42/referrals.
     */
    @GET("api/cns-gateway-ms/sk-referral/campaigns/{campaign_id}/referrals")
    fun getReferralsByCampaign(@Path("campaign_id") campaignId: Int): Single<List<ReferralsByCampaignModel>>

    @GET("api/cns-gateway-ms/sk-referral/earnings")
    fun getEarnings(): Single<EarningsReferralsModel>

    /**
     * Retrofit URL-encodes earning into the path segment by default, so a value containing a slash
     * stays in one segment.
     */
    @GET("api/cns-gateway-ms/sk-referral/earnings/{earning}")
    fun getEarningDetails(@Path("earning") earning: String): Single<ReferralsEarningDetailsModel>

    @GET("api/cns-gateway-ms/sk-referral/progress")
    fun getProgress(): Single<ReferralsProgressModel>

    /**
     * The path keeps its trailing slash. The body is serialized by whatever converter the Retrofit
     * instance was built with.
     */
    @POST("api/cns-gateway-ms/sk-referral/referred/")
    fun submitReferrals(@Body body: ReferralBody): Completable
}
