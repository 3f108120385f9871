/*
 * Retrofit declaration of the referral endpoints. Each method returns an RxJava Single that emits
 * one parsed response or an error, and no request is sent until the Single is subscribed. The
 * paths are relative, so they resolve against the base URL of the Retrofit instance that creates
 * the interface. importContacts posts a SyncContactsRequest, while getSyncContactsResult reads a
 * sync job's result by its id, one page at a time.
 */
package unnamed

import com.valvavan.rennenia.referrals.network.models.ImportContactsResult
import com.valvavan.rennenia.referrals.network.models.ReferralsByCampaignModel
import com.valvavan.rennenia.referrals.network.models.ReferralsInvitedModel
import com.valvavan.rennenia.referrals.network.models.ReferralsProgressModel
import com.valvavan.rennenia.referrals.network.models.SyncContactsRequest
import com.valvavan.rennenia.referrals.network.models.SyncContactsResult
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The referrals plan: invited people, campaigns, progress, and the contacts synced from the phone. */
interface ValvavanReferralServices {

    @GET("api/cns-gateway-ms/sk-referral/v2/invited")
    fun getInvitedReferrals(): Single<List<ReferralsInvitedModel>>

    /**
     * campaignId is placed into the path as its decimal text, for example 7 gives
     * campaigns/7/referrals.
     */
    @GET("api/cns-gateway-ms/sk-referral/v2/campaigns/{campaign_id}/referrals")
    fun getReferralsByCampaign(@Path("campaign_id") campaignId: Int): Single<List<ReferralsByCampaignModel>>

    @GET("api/cns-gateway-ms/sk-referral/v2/progress")
    fun getReferralsProgress(): Single<ReferralsProgressModel>

    /**
     * jobId is path-encoded, and page and page_size are appended as query parameters, for example
     * ?page=2&page_size=50.
     */
    @GET("api/cns-gateway-ms/sk-referral/v2/contacts/sync/{job_id}")
    fun getSyncContactsResult(
        @Path("job_id") jobId: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Single<SyncContactsResult>

    @POST("api/cns-gateway-ms/sk-referral/v2/contacts/import")
    fun importContacts(@Body body: SyncContactsRequest): Single<ImportContactsResult>
}
