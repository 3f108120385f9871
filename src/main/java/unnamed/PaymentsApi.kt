/*
 * A thin gateway to the earnings service. Each method passes its arguments, in the order the
 * service expects, to one StorekeeperEarningsApi call. It returns that call wrapped by
 * prepareCall, or by prepareCompletable when no body comes back. No method here subscribes or
 * keeps results, so each subscription to a returned Single or Completable is up to the caller.
 * Several pairs reach different service calls for the same result type: the two
 * getTodayFinanceSummary forms, the Legacy and NewSource gateway lookups, and payDebtCode beside
 * getPayQrCode.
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
import io.reactivex.Completable
import io.reactivex.Single

/** Earnings, payments, debts and payment cards of the courier, over StorekeeperEarningsApi. */
class PaymentsApi(private val services: StorekeeperEarningsApi) : BaseRepository() {

    /**
     * The service takes the courier id first and the date second, the reverse of this method's
     * parameter order.
     */
    fun getDailyEarnings(date: String, storekeeperId: Int): Single<AnalyticsDailyModel> =
        prepareCall(services.fetchDailyAnalytics(storekeeperId, date))

    fun getDailyPayment(level: String, cityId: Int): Single<ResponseDailyPayment> =
        prepareCall(services.fetchDailyPayment(level, cityId))

    fun advanceMyBalance(body: AdvanceMyBalance): Single<AdvanceMyBalance> =
        prepareCall(services.requestAdvancePayment(body))

    fun getDailyFrequency(storekeeperId: Int): Single<ResponseDailyFrequency> =
        prepareCall(services.fetchDailyFrequency(storekeeperId))

    /**
     * The map is copied into a new HashMap, which is the type the service takes. Later changes to
     * the caller's map do not reach the request.
     */
    fun saveDailyFrequency(data: Map<String, Any>): Single<ResponseSaveDailyFrequency> =
        prepareCall(services.saveDailyFrequency(HashMap(data)))

    fun getCutOffDates(storekeeperId: Int): Single<List<CutOffResponse>> = prepareCall(services.fetchCutOffDates(storekeeperId))

    fun getFinanceSummary(body: FinanceSummaryBody): Single<FinanceSummaryModel> = prepareCall(services.fetchCutOffSummary(body))

    /**
     * Sends the courier id together with the date, through fetchTodayCutOffDetails. The date-only
     * overload below goes through fetchCutOffByDate instead.
     */
    fun getTodayFinanceSummary(storekeeperId: Int, date: String): Single<TodayFinanceSummaryModel> =
        prepareCall(services.fetchTodayCutOffDetails(storekeeperId, date))

    /** The day's summary by date alone; the server knows the courier from the request. */
    fun getTodayFinanceSummary(date: String): Single<TodayFinanceSummaryModel> = getTodayFinanceSummaryBreakdown(date)

    /**
     * Also serves the date-only getTodayFinanceSummary, so both names issue the same request.
     */
    fun getTodayFinanceSummaryBreakdown(date: String): Single<TodayFinanceSummaryModel> =
        prepareCall(services.fetchCutOffByDate(date))

    fun getEarningsByTime(days: Map<String, String>): Single<ResponseEarningsTime> = prepareCall(services.fetchEarningsPerHour(days))

    fun getDebt(body: DebtBody): Single<List<Debt>> = prepareCall(services.fetchDebts(body))

    fun getDebtCollectors(): Single<DebtCollectorsResponse> = prepareCall(services.fetchRapydPaymentNetwork())

    /**
     * Both this method and getPayQrCode take a PayDebtCodeBody and return a Barcode, but each
     * calls its own service method.
     */
    fun payDebtCode(body: PayDebtCodeBody): Single<Barcode> = prepareCall(services.createDebtCode(body))

    fun getPayQrCode(body: PayDebtCodeBody): Single<Barcode> = prepareCall(services.createRapydDebtCode(body))

    fun fetchActiveCards(): Single<List<ActiveCardsResponse>> = prepareCall(services.fetchActiveCards())

    /**
     * Goes through createActiveCard and returns the single ActiveCardsResponse the service sends
     * back.
     */
    fun addBankAccount(params: HashMap<String, Any>): Single<ActiveCardsResponse> = prepareCall(services.createActiveCard(params))

    /**
     * Only completion or failure comes back; there is no response body to read.
     */
    fun activateCard(data: HashMap<String, Any>): Completable = prepareCompletable(services.activateShoppingCard(data))

    /**
     * The Legacy and NewSource lists share the GatewayResponse type, so a caller can switch source
     * without changing how it reads the result. The two Options methods below pair up the same
     * way.
     */
    fun getGatewaysLegacy(): Single<List<GatewayResponse>> = prepareCall(services.fetchPaymentGateways())

    fun getGatewaysNewSource(): Single<List<GatewayResponse>> = prepareCall(services.fetchSelfActivationGateways())

    fun getGatewayOptionsLegacy(): Single<List<GatewayResponse>> = prepareCall(services.fetchAccountFormStructure())

    fun getGatewayOptionsNewSource(): Single<List<GatewayResponse>> = prepareCall(services.fetchSelfActivationFormStructure())
}
