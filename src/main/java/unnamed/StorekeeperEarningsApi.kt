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

/**
 * Retrofit endpoint declarations for storekeeper earnings and payments. Relative paths resolve
 * against the client's base URL, so a leading slash would change the target. Trailing slashes are
 * part of the path and must stay as written.
 */
interface  StorekeeperEarningsApi {

    @GET("api/storekeepers-collection/payment-networks/rapyd")
    fun fetchRapydPaymentNetwork() : Call2<DebtCollectorsResponse>

    /**
     * createDebtCode and createRapydDebtCode post the same body type to the same path, so they
     * produce identical requests.
     */
    @POST("api/storekeepers-collection/code/rapyd")
    fun createDebtCode(@Body body: PayDebtCodeBody) : Call2<Barcode>

    @POST("api/storekeepers-collection/code/rapyd")
    fun createRapydDebtCode(@Body body: PayDebtCodeBody) : Call2<Barcode>

    /**
     * This is a POST that reads data. The filter travels in DebtBody rather than in query
     * parameters.
     */
    @POST("api/dispersion-calculator/dispersion-detail/debts")
    fun fetchDebts(@Body body: DebtBody) : Call2<List<Debt>>

    @GET("api/cns-gateway-ms/storekeepers-ms/braavos/accounts/")
    fun fetchActiveCards() : Call2<List<ActiveCardsResponse>>

    /**
     * The converter serializes the untyped map as-is, so key names and value types go to the
     * server unchecked.
     */
    @POST("api/cns-gateway-ms/storekeepers-ms/braavos/accounts/")
    fun createActiveCard(@Body body: HashMap<String, Any>) : Call2<ActiveCardsResponse>

    /**
     * Returns ApiCompletable instead of Call2, so callers learn only success or failure, never a
     * response body.
     */
    @POST("api/cns-gateway-ms/storekeepers-ms/braavos/shopping-cards/activate/")
    fun activateShoppingCard(@Body returnActivationCardBody: HashMap<String, Any>) : ApiCompletable

    @GET("api/cns-gateway-ms/storekeepers-ms/braavos/payment-gateway/self-activation")
    fun fetchSelfActivationGateways() : Call2<List<GatewayResponse>>

    @GET("api/cns-gateway-ms/storekeepers-ms/braavos/payment-gateway")
    fun fetchPaymentGateways() : Call2<List<GatewayResponse>>

    @GET("api/cns-gateway-ms/storekeepers-ms/braavos/shopping-cards")
    fun fetchShoppingCards() : Call2<List<ActiveCardsResponse>>

    @GET("api/cns-gateway-ms/storekeepers-ms/braavos/accounts/form-structure/")
    fun fetchAccountFormStructure() : Call2<List<GatewayResponse>>

    @GET("api/cns-gateway-ms/storekeepers-ms/braavos/accounts/form-structure/self-activation/")
    fun fetchSelfActivationFormStructure() : Call2<List<GatewayResponse>>

    /**
     * Both path values are URL-encoded by Retrofit. The date string is passed through unformatted,
     * so callers must supply the format the server expects.
     */
    @GET("api/cns-gateway-ms/cns-earning/{storekeeper_id}/analytic-daily/{date}")
    fun fetchDailyAnalytics(@Path("storekeeper_id") storekeeperId: Int, @Path("date") date: String) : Call2<AnalyticsDailyModel>

    /**
     * level goes in the path and city_id goes in the query string.
     */
    @GET("api/cns-gateway-ms/braavos/payment-frequency/frequency/{level}")
    fun fetchDailyPayment(@Path("level") level: String, @Query("city_id") cityId: Int): Call2<ResponseDailyPayment>

    @GET("api/dispersion-calculator/cutoff-dates/{storekeeper_id}")
    fun fetchCutOffDates(@Path("storekeeper_id") storeKeeperId: Int): Call2<List<CutOffResponse>>

    /**
     * "frecuency" is spelled as the server path expects. Correcting the spelling here would hit a
     * different URL.
     */
    @GET("api/cns-gateway-ms/cns-earning/payment/frecuency/{storekeeper_id}/")
    fun fetchDailyFrequency(@Path("storekeeper_id") storeKeeperId: Int): Call2<ResponseDailyFrequency>

    /**
     * Same misspelled path segment as fetchDailyFrequency. Keys in the map are sent unchecked.
     */
    @POST("api/cns-gateway-ms/cns-earning/payment/frecuency/")
    fun saveDailyFrequency(@Body data: HashMap<String, Any>): Call2<ResponseSaveDailyFrequency>

    @POST("api/dispersion-calculator/resume/cutoff")
    fun fetchCutOffSummary(@Body financeSummartBody: FinanceSummaryBody): Call2<FinanceSummaryModel>

    @GET("api/cns-gateway-ms/cns-earning/{storekeeperId}/cutoff/details/{date}")
    fun fetchTodayCutOffDetails(@Path("storekeeperId") storekeeperId: Int, @Path("date") cutoffDate: String): Call2<TodayFinanceSummaryModel>

    /**
     * No storekeeper id here, unlike fetchTodayCutOffDetails, so the server must identify the
     * storekeeper from the request itself.
     */
    @GET("api/cns-gateway-ms/cns-earnings/v2/cutoff/{date}/")
    fun fetchCutOffByDate(@Path("date") cutoffDate: String): Call2<TodayFinanceSummaryModel>

    @POST("api/cns-gateway-ms/braavos/advance-payment-request/create")
    fun requestAdvancePayment(@Body advanceMyBalance: AdvanceMyBalance): Call2<AdvanceMyBalance>

    /**
     * Every value must be a String. Numbers have to be converted by the caller before they are put
     * in the map.
     */
    @POST("api/cns-gateway-ms/sk-accreditor/earnings-per-hour/cutoff-info/")
    fun fetchEarningsPerHour(@Body earningsPerHour: Map<String, String>): Call2<ResponseEarningsTime>
}
