/*
 * Drives a finance screen: it loads a finance summary for the profile's id, optionally merged with
 * earnings-by-time data, and publishes it with today's summaries, cut-off dates and per-tab
 * tooltip flags through LiveData that the screen observes. Construction reads two experiments from
 * the profile's split client and then calls loadFinance, so the first finance request starts
 * before any observer attaches. Requests go through PaymentsApi as RxJava Singles added to the
 * inherited disposables. Results land in the private MutableLiveData fields, and failures go to
 * showServiceError, with finance-load failures also raising the error flag. Tooltip flags are
 * saved to and read from PrefsManager under one key per tab, and analytics events go through the
 * handler held in analytics.
 */
package com.rennenia.earnings.ui.newFinances.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.BaseEarningsViewModel
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.rennenia.earnings.models.CutOffResponse
import com.rennenia.earnings.models.FinanceSummaryBody
import com.rennenia.earnings.models.FinanceSummaryModel
import com.rennenia.earnings.models.TodayFinanceSummaryModel
import com.rennenia.earnings.modelsViews.finances.CutOffModel
import com.rennenia.earnings.ui.newFinances.TypeActionInfoBar
import unnamed.EarningsAnalyticsEvent
import unnamed.CoreDebtPaymentExperiment
import unnamed.ErrorViewModel
import unnamed.FinanceModelView
import unnamed.FinanceScreenExperiment
import unnamed.PaymentsApi
import unnamed.UserPreferenceKeys
import unnamed.PrefsManager
import unnamed.ProfileInfo
import unnamed.ResourceProvider
import unnamed.DateTimeUtils
import unnamed.PriceFormatter
import unnamed.dateRange
import unnamed.totalDebt
import unnamed.totalEarning
import unnamed.booleanOrFalse
import unnamed.booleanOrTrue
import unnamed.doubleOrZero

/**
 * paymentsApi serves every request, and profileManager supplies the id sent with finance and
 * cut-off requests and the split client for experiments. prefsManager stores tooltip flags, and
 * resourceProvider is used only to build the analytics handler.
 */
class ViewModelFinances(
    private val paymentsApi: PaymentsApi,
    private val profileManager: ProfileInfo,
    private val resourceProvider: ResourceProvider,
    private var prefsManager: PrefsManager
) : BaseEarningsViewModel() {

    /**
     * Every track method and trackFinanceSummary send their events through this handler.
     */
    private var analytics = ErrorViewModel(resourceProvider)

    /**
     * Backing state for the read-only getters below, written only by this class; writes use value,
     * which LiveData requires on the main thread, so the callbacks that write here must run there.
     */
    private val financeLiveData = MutableLiveData<FinanceModelView>()
    private val todayLiveData = MutableLiveData<TodayFinanceSummaryModel>()
    private val debtTodayLiveData = MutableLiveData<TodayFinanceSummaryModel>()
    /**
     * Kept in step: responseCutOff and selectCutOff set both, and the items' isChecked marks which
     * cut-off is selected.
     */
    private val cutOffsLiveData = MutableLiveData<List<CutOffModel>>()
    private val selectedCutOffLiveData = MutableLiveData<CutOffModel>()
    /**
     * One flag per tooltip tab, starting false until updateBalanceTab or updateTabState reads the
     * stored value.
     */
    private var balanceTabLiveData = PublishLiveData(false)
    private var earningsTabLiveData = PublishLiveData(false)
    private var debtTabLiveData = PublishLiveData(false)
    private var errorLiveData = PublishLiveData(false)

    /**
     * Assigned only in init from the core_debt_payment experiment, so a later change on the split
     * client takes effect only in a new instance.
     */
    private var debtPaymentEnabled = false
    /**
     * Null when there is no split client or no such experiment; its byDailyPayment and infoByTime
     * flags are then read through booleanOrTrue with a null receiver.
     */
    private var financeExperiment: FinanceScreenExperiment? = null

    init {
        debtPaymentEnabled = profileManager.splitClient
            ?.getExperiment(
                "core_debt_payment",
                CoreDebtPaymentExperiment::class.java
            )
            ?.enableCoreDebtPayment
            .booleanOrFalse()

        analytics = ErrorViewModel(resourceProvider)
        financeExperiment = profileManager.splitClient
            ?.getExperiment("earnings_finance_experiment", FinanceScreenExperiment::class.java)
        // Called with no date, so the first summary is requested with a null cutoff for the
        // current profile id.
        loadFinance()
    }

    val isDebtPaymentEnabled: Boolean
        get() = debtPaymentEnabled

    val finance: LiveData<FinanceModelView>
        get() = financeLiveData

    val debtToday: LiveData<TodayFinanceSummaryModel>
        get() = debtTodayLiveData

    val cutOffs: LiveData<List<CutOffModel>>
        get() = cutOffsLiveData

    val error: LiveData<Boolean>
        get() = errorLiveData

    fun getEarningsTabLiveData(): LiveData<Boolean> = earningsTabLiveData

    fun getDebtTabLiveData(): LiveData<Boolean> = debtTabLiveData

    fun getBalanceTabLiveData(): LiveData<Boolean> = balanceTabLiveData

    fun getTodayLiveData(): LiveData<TodayFinanceSummaryModel> = todayLiveData

    /**
     * Only BALANCE is handled; any other TypeActionInfoBar value leaves every flag untouched.
     */
    fun updateBalanceTab(tab: TypeActionInfoBar) {
        if (tab == TypeActionInfoBar.BALANCE) {
            balanceTabLiveData.value = readBalanceTabEnabled()
        }
    }

    /**
     * Integer codes: 1 refreshes the earnings flag and 2 the debt flag, while any other number
     * does nothing; the balance flag is refreshed only through updateBalanceTab.
     */
    fun updateTabState(type: Int) {
        when (type) {
            1 -> earningsTabLiveData.value = readEarningsTabEnabled()
            2 -> debtTabLiveData.value = readDebtTabEnabled()
        }
    }

    /**
     * Writes the flag under the tab's preference key without touching the matching LiveData, so
     * observers see it only after a later updateBalanceTab or updateTabState call.
     */
    fun saveTabEnabled(enabled: Boolean, tab: TypeActionInfoBar) {
        when (tab) {
            TypeActionInfoBar.EARNINGS -> saveEarningsTabEnabled(enabled)
            TypeActionInfoBar.DEBT -> saveDebtTabEnabled(enabled)
            TypeActionInfoBar.BALANCE -> saveBalanceTabEnabled(enabled)
            else -> {}
        }
    }

    /**
     * A null date falls back to today in year-month-day form. Failures go only to showServiceError
     * and do not raise the error flag.
     */
    fun getTodayFinanceSummary(date: String?) {
        disposables.add(
            paymentsApi.getTodayFinanceSummary(date ?: DateTimeUtils.formatNow("yyyy-MM-dd"))
                .applyLoadingToSingle()
                .subscribe({ onResponseToday(it) }, { showServiceError(it) })
        )
    }

    /**
     * Same request and date fallback as getTodayFinanceSummary, but the result goes to
     * debtTodayLiveData, so the two summaries can hold different dates.
     */
    fun getDebtTodayFinanceSummary(date: String?) {
        disposables.add(
            paymentsApi.getTodayFinanceSummary(date ?: DateTimeUtils.formatNow("yyyy-MM-dd"))
                .applyLoadingToSingle()
                .subscribe({ onResponseDebtToday(it) }, { showServiceError(it) })
        )
    }

    /**
     * Each track method sends one fixed analytics event carrying no screen state; trackSourceEvent
     * passes its source string through unchanged.
     */
    fun trackScreenGraphic() {
        analytics.handleEvent(EarningsAnalyticsEvent.NewFinancesScreenGraphic())
    }

    fun trackGraphicTotalDebt() {
        analytics.handleEvent(EarningsAnalyticsEvent.NewFinancesGraphicTotalDebt())
    }

    fun trackGraphicTotalEarnings() {
        analytics.handleEvent(EarningsAnalyticsEvent.NewFinancesGraphicTotalEarnings())
    }

    fun trackSourceEvent(source : String) {
        analytics.handleEvent(EarningsAnalyticsEvent.EarningsDebtDetails(source))
    }

    fun trackEarningsBreakdownScreen() {
        analytics.handleEvent(EarningsAnalyticsEvent.EarningsBreakdownScreen())
    }

    fun trackClickCalendar() {
        analytics.handleEvent(EarningsAnalyticsEvent.ClickCalendar())
    }

    fun trackDailyPayments() {
        analytics.handleEvent(EarningsAnalyticsEvent.DailyPayments())
    }

    fun trackScreenTotalDebt() {
        analytics.handleEvent(EarningsAnalyticsEvent.NewFinancesScreenTotalDebt())
    }

    fun trackScreenTotalEarnings() {
        analytics.handleEvent(EarningsAnalyticsEvent.NewFinancesScreenTotalEarnings())
    }

    /**
     * On success responseCutOff replaces both the list and the current selection.
     */
    fun getCutOffDates() {
        disposables.add(
            paymentsApi.getCutOffDates(profileManager.id)
                .applyLoadingToSingle()
                .subscribe(::responseCutOff, ::showServiceError)
        )
    }

    /**
     * Precondition: cutOff must equal an element of the current list, because indexOf returns -1
     * otherwise and the index access throws. Choosing an equal selection again does nothing. Items
     * are changed in place and the same list is set again so observers are notified; with a null
     * list only the selection changes.
     */
    fun selectCutOff(cutOff: CutOffModel) {
        if (selectedCutOffLiveData.value != cutOff) {
            val currentCutOffs = cutOffsLiveData.value
            currentCutOffs?.let { list ->
                if (selectedCutOffLiveData.value != null)
                    // With a previous selection, every other cut-off is cleared first; the tapped
                    // one ends up selected only when its id differs from the previous selection's
                    // id. map is used only for its isChecked side effect.
                    list.filter { it.cutOffId != cutOff.cutOffId }.map { it.isChecked = false }.also {
                        list[list.indexOf(cutOff)].isChecked =
                            (cutOff.cutOffId != selectedCutOffLiveData.value?.cutOffId).booleanOrFalse()
                    }
                else {
                    // Without a previous selection only the tapped item is changed, and the others
                    // keep their current isChecked.
                    list[list.indexOf(cutOff)].isChecked = true
                }
            }
            selectedCutOffLiveData.value = cutOff
            cutOffsLiveData.value = currentCutOffs
        }
    }

    /**
     * Summary-only path, where responseFinance builds the view model from the summary alone.
     * doOnSubscribe and doFinally pair showLoading with hideLoading, so the loader is hidden after
     * success, error or disposal.
     */
    private fun getFinance(financeSummaryBody: FinanceSummaryBody) {
        disposables.add(
            paymentsApi.getFinanceSummary(financeSummaryBody)
                .applyLoadingToSingle()
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({ data -> responseFinance(data) }, { err -> postError(err) })
        )
    }

    /**
     * The summary's first and last day dates bound the earnings-by-time query, and both results
     * merge into one FinanceModelView. An empty days list makes first() throw inside flatMap,
     * which RxJava turns into an error that reaches postError, as does a failure of either
     * request.
     */
    private fun getFinanceWithEarningsByTime(financeSummaryBody: FinanceSummaryBody) {
        disposables.add(
            paymentsApi.getFinanceSummary(financeSummaryBody)
                .flatMap { finance ->
                    paymentsApi.getEarningsByTime(
                        mapOf(
                            "start_day" to finance.days.first().date,
                            "end_day" to finance.days.last().date
                        )
                    ).map { earningsTime ->
                        FinanceModelView(
                            earningsCurrent = finance.balance,
                            earningsTotal = finance.earning,
                            debtTotal = finance.debt,
                            infoDateBalance = finance.days.dateRange(),
                            timeTotal = earningsTime.totalTime,
                            hourTotalEarnings = PriceFormatter.formatPrice(earningsTime.eph),
                            sumEarnings = finance.days.totalEarning(),
                            sumDebt = finance.days.totalDebt(),
                            paidDebt = finance.paidTotal.doubleOrZero(),
                            debtTotalPay = finance.debtTotalPay.doubleOrZero(),
                            days = finance.days,
                            isVisibleDailyPayment = financeExperiment?.byDailyPayment.booleanOrTrue(),
                            isVisibleInfoEarningsByTime = financeExperiment?.infoByTime.booleanOrTrue()
                        )
                    }
                }
                .applyLoadingToSingle()
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({ data -> responseFinanceWithEarningsByTime(data) }, { err -> postError(err) })
        )
    }

    /**
     * The date is sent as cutoff. The infoByTime flag picks the combined path with earnings by
     * time or the summary-only path.
     */
    fun loadFinance(date: String? = null) {
        val financeQuery = FinanceSummaryBody(
            storekeeperId = profileManager.id,
            cutoff = date
        )
        if (financeExperiment?.infoByTime.booleanOrTrue()) {
            getFinanceWithEarningsByTime(financeQuery)
        } else {
            getFinance(financeQuery)
        }
    }

    /**
     * A null response is ignored, leaving the previous value in place.
     */
    private fun onResponseToday(resp: TodayFinanceSummaryModel?) {
        resp?.let { todayLiveData.value = it }
    }

    private fun onResponseDebtToday(resp: TodayFinanceSummaryModel?) {
        resp?.let { debtTodayLiveData.value = it }
    }

    /**
     * A null or empty result publishes null and keeps the previous selection. Otherwise the first
     * cut-off is checked and selected before the list is published, so observers see the mark
     * already set; three responses give three models with the first one selected.
     */
    private fun responseCutOff(result: List<CutOffResponse>?) {
        val cutOffList = if (result.isNullOrEmpty()) {
            null
        } else {
            result.map {
                CutOffModel(it)
            }.apply {
                first().isChecked = true
                selectedCutOffLiveData.value = first()
            }
        }
        cutOffsLiveData.value = cutOffList
    }

    /**
     * Missing time fields fall back to "0h" and a formatted zero price. Only balance, earning and
     * debt reach trackFinanceSummary here, so its event carries the default time values whatever
     * the response holds.
     */
    private fun responseFinance(resp: FinanceSummaryModel?) {
        resp?.let {
            trackFinanceSummary(it.balance, it.earning, it.debt)
            financeLiveData.value = FinanceModelView(
                earningsCurrent = it.balance,
                earningsTotal = it.earning,
                debtTotal = it.debt,
                infoDateBalance = it.days.dateRange(),
                timeTotal = it.timeTotal ?: "0h",
                hourTotalEarnings = it.hourTotalEarnings ?: PriceFormatter.formatPrice(0.0),
                sumEarnings = it.days.totalEarning(),
                sumDebt = it.days.totalDebt(),
                paidDebt = it.paidTotal.doubleOrZero(),
                debtTotalPay = it.debtTotalPay.doubleOrZero(),
                days = it.days,
                isVisibleDailyPayment = financeExperiment?.byDailyPayment.booleanOrTrue(),
                isVisibleInfoEarningsByTime = financeExperiment?.infoByTime.booleanOrTrue()
            )
        }
    }

    /**
     * Built by getFinanceWithEarningsByTime; this reports it, time fields included, and publishes
     * it unchanged.
     */
    private fun responseFinanceWithEarningsByTime(resp: FinanceModelView?) {
        resp?.let {
            trackFinanceSummary(
                balance = it.earningsCurrent,
                earning = it.earningsTotal,
                debt = it.debtTotal,
                total = it.timeTotal,
                earningsStr = it.hourTotalEarnings
            )
            financeLiveData.value = it
        }
    }

    /**
     * Only the two finance loads route failures here. The flag is set true and no code in this
     * class sets it back.
     */
    private fun postError(err: Throwable) {
        errorLiveData.value = true
        showServiceError(err)
    }

    /**
     * Each tooltip key has one save and one read helper, and reads call getBoolean without passing
     * a default.
     */
    private fun saveBalanceTabEnabled(enabled: Boolean) {
        prefsManager.putBoolean(UserPreferenceKeys.financeBalanceTooltipKey, enabled)
    }

    private fun saveDebtTabEnabled(enabled: Boolean) {
        prefsManager.putBoolean(UserPreferenceKeys.financeDebtTooltipKey, enabled)
    }

    private fun readBalanceTabEnabled() : Boolean {
        return prefsManager.getBoolean(UserPreferenceKeys.financeBalanceTooltipKey)
    }

    private fun readDebtTabEnabled() : Boolean{
        return prefsManager.getBoolean(UserPreferenceKeys.financeDebtTooltipKey)
    }

    private fun readEarningsTabEnabled() : Boolean{
        return prefsManager.getBoolean(UserPreferenceKeys.financeEarningsTooltipKey)
    }

    private fun saveEarningsTabEnabled(enabled: Boolean) {
        prefsManager.putBoolean(UserPreferenceKeys.financeEarningsTooltipKey, enabled)
    }

    /**
     * The defaults match the fallbacks responseFinance uses for missing time values.
     */
    private fun trackFinanceSummary(
        balance: Double,
        earning: Double,
        debt: Double,
        total : String = "0h",
        earningsStr: String = PriceFormatter.formatPrice(0.0)
    ) {
        analytics.handleEvent(
            EarningsAnalyticsEvent.NewFinancesScreen(
                currentBalance = balance,
                earnings = earning,
                debts = debt,
                timeTotal = total,
                hourTotalEarnings = earningsStr
            )
        )
    }
}
