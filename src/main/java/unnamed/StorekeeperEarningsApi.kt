/*
 * Retrofit service interface whose methods each map to one HTTP call relative to the base URL,
 * returning an RxJava Single for a parsed body or a Completable when only success matters. The
 * calls cover debt collection codes and debts, accounts and shopping cards, payment gateways and
 * form structures, daily analytics and payment frequency, cut-off dates and summaries, advance
 * payments and earnings per hour. A request is sent when the returned stream is subscribed, not
 * when the method is called.
 */
package unnamed

import com.rennenia.earnings.models.ActiveCardsResponse
import com.rennenia.earnings.models.AdvanceMyBalance
import com.rennenia.earnings.models.AnalyticsDailyModel
import com.rennenia.earnings.models.Barcode
import com.rennenia.earnings.models.CutOffResponse
import com.rennenia.earnings.models.Debt
import com.rennenia.earnings.models.DebtBody
import com.rennenia.earnings.models.DebtCollectorsResponse
import com.rennenia.earnings.models.FinanceSummaryBody
import com.rennenia.earnings.models.FinanceSummaryModel
import com.rennenia.earnings.models.GatewayResponse
import com.rennenia.earnings.models.PayDebtCodeBody
import com.rennenia.earnings.models.ResponseDailyFrequency
import com.rennenia.earnings.models.ResponseDailyPayment
import com.rennenia.earnings.models.ResponseEarningsTime
import com.rennenia.earnings.models.ResponseSaveDailyFrequency
import com.rennenia.earnings.models.TodayFinanceSummaryModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Completable
import io.reactivex.Single

interface  StorekeeperEarningsApi {

    @GET("api/storekeepers-collection/payment-networks/rapyd")
    fun fetchRapydPaymentNetwork() : Single<DebtCollectorsResponse>

    /**
     * Posts to the same path with the same body and result types as createRapydDebtCode below.
     */
    @POST("api/storekeepers-collection/code/rapyd")
    fun createDebtCode(@Body body: PayDebtCodeBody) : Single<Barcode>

    @POST("api/storekeepers-collection/code/rapyd")
    fun createRapydDebtCode(@Body body: PayDebtCodeBody) : Single<Barcode>

    @POST("api/dispersion-calculator/dispersion-detail/debts")
    fun fetchDebts(@Body body: DebtBody) : Single<List<Debt>>

    @GET("api/cns-gateway-ms/storekeepers-ms/braavos/accounts/")
    fun fetchActiveCards() : Single<List<ActiveCardsResponse>>

    /**
     * Map bodies pass to the configured converter as given; the interface fixes no keys, so
     * callers must supply what the server expects, here and in the other map-bodied calls.
     */
    @POST("api/cns-gateway-ms/storekeepers-ms/braavos/accounts/")
    fun createActiveCard(@Body body: HashMap<String, Any>) : Single<ActiveCardsResponse>

    /**
     * The Completable finishes with no value on success; a failed call arrives as onError.
     */
    @POST("api/cns-gateway-ms/storekeepers-ms/braavos/shopping-cards/activate/")
    fun activateShoppingCard(@Body returnActivationCardBody: HashMap<String, Any>) : Completable

    @GET("api/cns-gateway-ms/storekeepers-ms/braavos/payment-gateway/self-activation")
    fun fetchSelfActivationGateways() : Single<List<GatewayResponse>>

    @GET("api/cns-gateway-ms/storekeepers-ms/braavos/payment-gateway")
    fun fetchPaymentGateways() : Single<List<GatewayResponse>>

    @GET("api/cns-gateway-ms/storekeepers-ms/braavos/shopping-cards")
    fun fetchShoppingCards() : Single<List<ActiveCardsResponse>>

    @GET("api/cns-gateway-ms/storekeepers-ms/braavos/accounts/form-structure/")
    fun fetchAccountFormStructure() : Single<List<GatewayResponse>>

    @GET("api/cns-gateway-ms/storekeepers-ms/braavos/accounts/form-structure/self-activation/")
    fun fetchSelfActivationFormStructure() : Single<List<GatewayResponse>>

    /**
     * Path values are URL-encoded and substituted, so id 42 and date D give
     * .../cns-earning/42/analytic-daily/D; no date format is checked here.
     */
    @GET("api/cns-gateway-ms/cns-earning/{storekeeper_id}/analytic-daily/{date}")
    fun fetchDailyAnalytics(@Path("storekeeper_id") storekeeperId: Int, @Path("date") date: String) : Single<AnalyticsDailyModel>

    /**
     * level fills the path and cityId is appended as a query, for example
     * .../frequency/A?city_id=7.
     */
    @GET("api/cns-gateway-ms/braavos/payment-frequency/frequency/{level}")
    fun fetchDailyPayment(@Path("level") level: String, @Query("city_id") cityId: Int): Single<ResponseDailyPayment>

    @GET("api/dispersion-calculator/cutoff-dates/{storekeeper_id}")
    fun fetchCutOffDates(@Path("storekeeper_id") storeKeeperId: Int): Single<List<CutOffResponse>>

    /**
     * The trailing slash is part of the request path, as with the other paths written that way.
     */
    @GET("api/cns-gateway-ms/cns-earning/payment/frecuency/{storekeeper_id}/")
    fun fetchDailyFrequency(@Path("storekeeper_id") storeKeeperId: Int): Single<ResponseDailyFrequency>

    @POST("api/cns-gateway-ms/cns-earning/payment/frecuency/")
    fun saveDailyFrequency(@Body data: HashMap<String, Any>): Single<ResponseSaveDailyFrequency>

    @POST("api/dispersion-calculator/resume/cutoff")
    fun fetchCutOffSummary(@Body financeSummartBody: FinanceSummaryBody): Single<FinanceSummaryModel>

    @GET("api/cns-gateway-ms/cns-earning/{storekeeperId}/cutoff/details/{date}")
    fun fetchTodayCutOffDetails(@Path("storekeeperId") storekeeperId: Int, @Path("date") cutoffDate: String): Single<TodayFinanceSummaryModel>

    /**
     * Takes only the date; no storekeeper id appears in this path, unlike fetchTodayCutOffDetails.
     */
    @GET("api/cns-gateway-ms/cns-earnings/v2/cutoff/{date}/")
    fun fetchCutOffByDate(@Path("date") cutoffDate: String): Single<TodayFinanceSummaryModel>

    @POST("api/cns-gateway-ms/braavos/advance-payment-request/create")
    fun requestAdvancePayment(@Body advanceMyBalance: AdvanceMyBalance): Single<AdvanceMyBalance>

    @POST("api/cns-gateway-ms/sk-accreditor/earnings-per-hour/cutoff-info/")
    fun fetchEarningsPerHour(@Body earningsPerHour: Map<String, String>): Single<ResponseEarningsTime>
}
