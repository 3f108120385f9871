/*
 * Backs the finances screen. It loads earnings and debt summaries from the payments API, either
 * for a cut-off period or for a single day, and exposes them to the UI as LiveData. It also
 * exposes cut-off dates, the daily payout frequency and the selected detail the same way. Each
 * fetch goes through applySchedulers and is added to the inherited disposables. On success a
 * private handler updates LiveData and the cached earning and debt figures. On failure the status
 * gets an error state, which retryFailedRequest later reads to re-run the same request. Analytics
 * go through one ErrorViewModel instance, and createSavedState and onRestoreState share bundle
 * keys to carry state across recreation.
 */
package com.rennenia.earnings.ui.finances

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import com.valvavan.base.models.BaseStatus
import unnamed.BaseEarningsViewModel
import com.rennenia.earnings.models.FinanceSummaryBody
import com.rennenia.earnings.models.FinanceSummaryModel
import com.rennenia.earnings.models.ItemEarningsModel
import com.rennenia.earnings.models.ResponseDailyFrequency
import com.rennenia.earnings.models.ResponseSaveDailyFrequency
import com.rennenia.earnings.models.TodayFinanceSummaryModel
import com.rennenia.earnings.modelsViews.finances.CutOffModel
import com.rennenia.earnings.modelsViews.finances.FinanceDailyResumeModelView
import com.rennenia.earnings.modelsViews.finances.FinanceDescriptionModelView
import com.rennenia.earnings.modelsViews.finances.FinanceSummaryBaseModelView
import com.rennenia.earnings.modelsViews.finances.FinanceSummaryModelView
import com.rennenia.earnings.modelsViews.finances.TodayFinanceSummaryModelView
import com.rennenia.earnings.ui.finances.dialog.FrequencyDailyDialog
import unnamed.EarningsAnalyticsEvent
import unnamed.FinanceScreenExperiment
import unnamed.DateTimeUtils
import unnamed.DialogManager
import unnamed.EarningsBreakdownExperiment
import unnamed.ErrorMessageResolver
import unnamed.ErrorViewModel
import unnamed.LayoutIdentifiers
import unnamed.PaymentsApi
import unnamed.ProfileInfo
import unnamed.ResourceProvider
import unnamed.StringResourceIds
import unnamed.UserInfo
import unnamed.applySchedulers
import unnamed.doubleOrZero
import androidx.lifecycle.MutableLiveData

class FinanceSummaryViewModel(
    private val paymentsApi: PaymentsApi,
    private val profileManager: ProfileInfo,
    private val dialogManager: DialogManager,
    private val resourceProvider: ResourceProvider
) : BaseEarningsViewModel() {
  /**
   * Read once at construction from the split client experiments; a missing client or experiment
   * yields false, and this instance never re-reads the flag.
   */
  val dailyPaymentEnabled: Boolean = profileManager.splitClient
      ?.getExperiment("earnings_new_screen_daily_payment", FinanceScreenExperiment::class.java)?.byDailyPayment ?: false
  val breakdownEnabled: Boolean = profileManager.splitClient
      ?.getExperiment("earnings_breakdown", EarningsBreakdownExperiment::class.java)?.enableEarningsBreakdown ?: false
  /**
   * Figures from the last loaded summary, used only in the analytics event built by
   * postFinanceSummaryEvent and in the saved state.
   */
  private var earning: Double = 0.0
  private var debt: Double = 0.0
  private val eventDispatcher = ErrorViewModel(resourceProvider)
  private var financeSummary = MutableLiveData<FinanceSummaryBaseModelView>()
  /**
   * Starts as "complete"; "ERROR_FINANCE_SUMMARY" and "ERROR_TODAY_FINANCE_SUMMARY" are the only
   * states retryFailedRequest acts on.
   */
  private val status = MutableLiveData(BaseStatus("complete"))
  private val cutOffDates = MutableLiveData<List<CutOffModel>>()
  private val currentCutOff = MutableLiveData<CutOffModel>()
  private val refreshEvent = MutableLiveData<Unit>()
  private val cutOffPeriod = MutableLiveData<CutOffPeriod>()
  private val financeDetail = MutableLiveData<FinanceDescriptionModelView>()
  private var todayFinanceSummary = MutableLiveData<TodayFinanceSummaryModelView>()
  /**
   * Non-null means a specific day was chosen; it decides whether a today result goes to
   * todayFinanceSummary or replaces the main summary.
   */
  private val dailyResume = MutableLiveData<Pair<Int, FinanceDailyResumeModelView?>?>()
  private val dailyFrequency = MutableLiveData<ResponseDailyFrequency>()
  private val saveDailyFrequency = MutableLiveData<ResponseSaveDailyFrequency>()
  /**
   * Holds a FinanceTabType ordinal; any value other than the EARNINGS ordinal is treated as the
   * debts tab by the analytics methods.
   */
  private var selectedTab: Int = FinanceTabType.EARNINGS.ordinal
  /**
   * Stays empty until setFrequency is called; saveDailyFrequency sends it uppercased.
   */
  private var frequency: String = ""
  private var diamond = profileManager.levelName.lowercase() == "diamond"

  /**
   * Sends a failed screen event first, then publishes the error state with a user-facing message;
   * the state string must match a case in retryFailedRequest for a retry to happen.
   */
  private fun setErrorStatus(status: String, error: Throwable) {
    postFinanceSummaryEvent(false)
    this.status.setValue(
        BaseStatus(
            status,
            ErrorMessageResolver.getUserErrorMessage(error)
        )
    )
  }

  /**
   * earning and debt are assigned before postFinanceSummaryEvent because that event reads those
   * fields, so the order makes it report the new figures.
   */
  private fun handleFinancesSummaryResponse(financeSummaryModel: FinanceSummaryModel) {
    earning = financeSummaryModel.earning
    debt = financeSummaryModel.debt
    postFinanceSummaryEvent(true)
    eventDispatcher.handleEvent(
        EarningsAnalyticsEvent.MyFinancesScreen(
            financeSummaryModel.balance,
            financeSummaryModel.earning,
            financeSummaryModel.debt
        )
    )
    financeSummary.setValue(FinanceSummaryModelView(financeSummaryModel))
    // With no selected cut-off the request was sent with a null description, so the result is
    // labelled CURRENT; any selected cut-off labels it CUSTOM.
    if (currentCutOff.getValue() == null) {
      cutOffPeriod.setValue(CutOffPeriod.CURRENT)
    } else {
      cutOffPeriod.setValue(CutOffPeriod.CUSTOM)
    }
  }

  /**
   * With a chosen day, the main summary and period stay as they are and the day is published
   * separately; otherwise the today result replaces the main summary and the period becomes TODAY.
   */
  private fun handleFinancesTodaySummaryResponse(todayFinanceSummaryModel: TodayFinanceSummaryModel) {
    if (dailyResume.getValue() != null) {
      todayFinanceSummary.setValue(TodayFinanceSummaryModelView(todayFinanceSummaryModel))
    } else {
      financeSummary.setValue(TodayFinanceSummaryModelView(todayFinanceSummaryModel))
      cutOffPeriod.setValue(CutOffPeriod.TODAY)
    }
    earning = todayFinanceSummaryModel.earning
    debt = todayFinanceSummaryModel.debt
    postFinanceSummaryEvent(true)
  }

  private fun trackFinanceDescription(financeDetail: FinanceDescriptionModelView) {
    eventDispatcher.handleEvent(
        EarningsAnalyticsEvent.MyFinancesScreenEarningsDetail(
            financeDetail
        )
    )
  }

  private fun responseDailyFrequency(responseDailyFrequency: ResponseDailyFrequency?) {
    // A null response is ignored and the previous value is kept.
    responseDailyFrequency?.let { dailyFrequency.setValue(it) }
  }

  private fun responseSaveFrequencyDaily(responseSaveDailyFrequency: ResponseSaveDailyFrequency?) {
    // A non-null save response queues the frequency dialog, then publishes the response; a null
    // response does neither.
    responseSaveDailyFrequency?.let {
      showFrequencyDialog()
      saveDailyFrequency.setValue(it)
    }
  }

  fun isDiamond() = diamond

  fun isDailyFrequencyEnabled(): Boolean = profileManager.isBetaEnabled("show_daily_frequency")

  fun isMinorEarningsInfoEnabled(): Boolean = profileManager.isBetaEnabled("show_minor_earnings_info")

  fun isTransparentPaymentsEnabled(): Boolean = profileManager.isBetaEnabled("show_transparent_payments")

  fun buildUserInfo() = UserInfo(
      profileManager.levelIcon,
      profileManager.levelName,
      profileManager.name
  )

  fun getCurrentCutOff(): LiveData<CutOffModel> = currentCutOff

  fun getCutOffDates(): LiveData<List<CutOffModel>> = cutOffDates

  fun getDailyFrequency(): LiveData<ResponseDailyFrequency> = dailyFrequency

  fun getDailyResume(): LiveData<Pair<Int, FinanceDailyResumeModelView?>?> = dailyResume

  fun getTodayFinanceSummary(): LiveData<TodayFinanceSummaryModelView> = todayFinanceSummary

  fun getFinanceSummary(): LiveData<FinanceSummaryBaseModelView> = financeSummary

  /**
   * The country code is lowercased, so "MX" and "mx" both match; every other country gets null,
   * meaning no tax link.
   */
  fun getTaxInfoUrl(): String? = when (profileManager.countryCode.lowercase()) {
    "mx" -> "https://blog.earnings.example/tax-withholding-mx/"
    "cl" -> "https://earnings.example/tax-registration-cl"
    else -> null
  }

  /**
   * Re-runs only the request whose failure set the current state; the today retry reuses the
   * stored dailyResume, so the same day is requested again, or today when it is null.
   */
  fun retryFailedRequest() = when (status.getValue()?.state) {
    "ERROR_FINANCE_SUMMARY" -> fetchFinanceSummary()
    "ERROR_TODAY_FINANCE_SUMMARY" -> fetchTodaySummary(dailyResume.getValue())
    else -> {}
  }

  fun getSaveDailyFrequency(): LiveData<ResponseSaveDailyFrequency> = saveDailyFrequency

  fun getCutOffPeriod(): LiveData<CutOffPeriod> = cutOffPeriod

  fun getFinanceDetail(): LiveData<FinanceDescriptionModelView> = financeDetail

  fun getStatus(): LiveData<BaseStatus> = status

  /**
   * Keys must match those written in createSavedState. The period is restored by enum name, so renaming
   * a CutOffPeriod constant makes valueOf throw for previously saved state.
   */
  override fun onRestoreState(savedInstanceState: Bundle) {
    // getDouble returns 0.0 when the key is absent.
    earning = savedInstanceState.getDouble("EXTRA_EARNING")
    debt = savedInstanceState.getDouble("EXTRA_DEBT")
    // postValue delivers on the main thread later, so observers see the restored values after this
    // method returns.
    savedInstanceState.getParcelable<FinanceSummaryBaseModelView>("EXTRA_FINANCE_SUMMARY")?.let {
      financeSummary.postValue(it)
    }
    savedInstanceState.getParcelable<FinanceDescriptionModelView>("EXTRA_SELECTED_FINANCE_DETAIL")?.let {
      financeDetail.postValue(it)
    }
    savedInstanceState.getParcelable<CutOffModel>("EXTRA_CURRENT_CUTOFF_DATE")?.let {
      currentCutOff.postValue(it)
    }
    savedInstanceState.getString("EXTRA_SELECTED_CUTOFF_PERIOD")?.let {
      cutOffPeriod.postValue(CutOffPeriod.valueOf(it))
    }
    savedInstanceState.getParcelableArrayList<CutOffModel>("EXTRA_CUTOFF_DATE_LIST")?.let {
      cutOffDates.postValue(it)
    }
  }

  /**
   * Null LiveData values are skipped, so after a restore those LiveData stay empty; the cut-off
   * list is copied into an ArrayList because Bundle stores only that type.
   */
  override fun createSavedState(): Bundle {
    val bundle = Bundle()
    bundle.putDouble("EXTRA_EARNING", earning)
    bundle.putDouble("EXTRA_DEBT", debt)
    financeSummary.getValue()?.let { bundle.putParcelable("EXTRA_FINANCE_SUMMARY", it) }
    financeDetail.getValue()?.let { bundle.putParcelable("EXTRA_SELECTED_FINANCE_DETAIL", it) }
    currentCutOff.getValue()?.let { bundle.putParcelable("EXTRA_CURRENT_CUTOFF_DATE", it) }
    cutOffPeriod.getValue()?.let { bundle.putString("EXTRA_SELECTED_CUTOFF_PERIOD", it.name) }
    cutOffDates.getValue()?.let { bundle.putParcelableArrayList("EXTRA_CUTOFF_DATE_LIST", ArrayList(it)) }
    return bundle
  }

  /**
   * Errors go to the inherited showServiceError rather than to the status LiveData, so
   * retryFailedRequest does not cover this request.
   */
  fun fetchDailyFrequency() {
    disposables.add(
        applySchedulers(paymentsApi.getDailyFrequency(profileManager.id))
            .subscribe(::responseDailyFrequency, ::showServiceError)
    )
  }

  /**
   * Each item is wrapped in a CutOffModel; an empty response publishes an empty list, which
   * differs from the null set by resetCutOffDates.
   */
  fun fetchCutOffDates() {
    disposables.add(
        applySchedulers(paymentsApi.getCutOffDates(profileManager.id))
            .subscribe(
                { list ->
                  cutOffDates.setValue(list.map { CutOffModel(it) })
                },
                ::showServiceError
            )
    )
  }

  /**
   * The body carries the selected cut-off's description, or null for the current period;
   * doOnSuccess resets status to complete before the handler runs, clearing any earlier error.
   */
  fun fetchFinanceSummary() {
    disposables.add(
        applySchedulers(
            paymentsApi.getFinanceSummary(
                FinanceSummaryBody(
                    profileManager.id,
                    currentCutOff.getValue()?.description
                )
            )
        )
            .doOnSuccess { status.setValue(BaseStatus("complete")) }
            .subscribe(
                ::handleFinancesSummaryResponse,
                { setErrorStatus("ERROR_FINANCE_SUMMARY", it) }
            )
    )
  }

  /**
   * A non-null pair is stored as dailyResume, but null leaves the previous value in place. The
   * date comes from the pair's view, else today as yyyy-MM-dd, so a pair whose second is null
   * still requests today.
   */
  fun fetchTodaySummary(dailyResume: Pair<Int, FinanceDailyResumeModelView?>? = null) {
    dailyResume?.apply {
      this@FinanceSummaryViewModel.dailyResume.setValue(this)
    }
    val id = profileManager.id
    val date = dailyResume?.second?.date ?: DateTimeUtils.formatNow("yyyy-MM-dd")
    disposables.add(
        applySchedulers(
            if (breakdownEnabled) {
              paymentsApi.getTodayFinanceSummaryBreakdown(date)
            } else {
              paymentsApi.getTodayFinanceSummary(id, date)
            }
        )
            .doOnSuccess { status.setValue(BaseStatus("complete")) }
            .subscribe(
                ::handleFinancesTodaySummaryResponse,
                { setErrorStatus("ERROR_TODAY_FINANCE_SUMMARY", it) }
            )
    )
  }

  /**
   * An item matching no known title still dispatches an event, with an empty name and empty
   * attributes.
   */
  fun showEarningsBreakdown(itemEarningsModel: ItemEarningsModel) {
    val eventPair = buildBreakdownEvent(itemEarningsModel)
    eventDispatcher.handleEvent(
        EarningsAnalyticsEvent.ItemEarningsBreakdown(eventPair.first, eventPair.second)
    )
  }

  fun showFinanceDetail(earningFinanceDetail: FinanceDescriptionModelView) {
    eventDispatcher.handleEvent(
        EarningsAnalyticsEvent.EarningInProgressInfo(
            earningFinanceDetail.time,
            earningFinanceDetail.total,
            earningFinanceDetail.finished
        )
    )
  }

  /**
   * With no selected detail the event carries empty strings and a zero total.
   */
  fun trackEarningDetail() {
    eventDispatcher.handleEvent(
        EarningsAnalyticsEvent.MyFinancesHelpWithEarnings(
            financeDetail.getValue()?.time ?: "",
            financeDetail.getValue()?.bundleId ?: "",
            financeDetail.getValue()?.total.doubleOrZero()
        )
    )
  }

  fun trackTodayEarnings() {
    // Fires only on the earnings tab while the period is TODAY; a missing summary reports a
    // balance of 0.0.
    if (selectedTab == FinanceTabType.EARNINGS.ordinal && cutOffPeriod.getValue() == CutOffPeriod.TODAY) {
      eventDispatcher.handleEvent(
          EarningsAnalyticsEvent.MyFinancesMissingOrderSupport(financeSummary.getValue()?.balance.doubleOrZero())
      )
    }
  }


  /**
   * Called on fetch success, fetch failure and tab switches; the description is empty when no
   * cut-off is selected.
   */
  fun postFinanceSummaryEvent(isSuccess: Boolean) {
    eventDispatcher.handleEvent(
        if (selectedTab == FinanceTabType.EARNINGS.ordinal) {
          EarningsAnalyticsEvent.MyFinancesScreenEarnings(
              currentCutOff.getValue()?.description ?: "",
              earning,
              isSuccess
          )
        } else {
          EarningsAnalyticsEvent.MyFinancesScreenDebts(currentCutOff.getValue()?.description ?: "", debt, isSuccess)
        }
    )
  }

  /**
   * The cut-off must be set before fetching, because the fetch reads it for the request body and
   * the handler reads it to choose CURRENT or CUSTOM.
   */
  fun selectCutOff(cutOffModel: CutOffModel?) {
    currentCutOff.setValue(cutOffModel)
    fetchFinanceSummary()
  }

  fun selectTab(tabType: Int) {
    this.selectedTab = tabType
    postFinanceSummaryEvent(true)
  }

  fun saveDailyFrequency() {
    disposables.add(
        applySchedulers(
            paymentsApi.saveDailyFrequency(
                mapOf(
                    "new_frequency" to frequency.uppercase(),
                    "storekeeper_id" to profileManager.id
                )
            )
        )
            .subscribe(::responseSaveFrequencyDaily, ::showServiceError)
    )
  }

  /**
   * Clearing the selection refetches the default period, which the handler then labels CURRENT.
   */
  fun resetCutOff() = selectCutOff(null)

  /**
   * After this, the next today-summary result replaces the main summary and sets the period to
   * TODAY.
   */
  fun clearDailyResume() {
    dailyResume.setValue(null)
    todayFinanceSummary.setValue(null)
  }

  fun setCutOffPeriod(cutOffPeriod: CutOffPeriod) {
    this.cutOffPeriod.setValue(cutOffPeriod)
  }

  /**
   * refreshEvent fires before the list is cleared, so its observers run while the old dates are
   * still set.
   */
  fun resetCutOffDates() {
    refreshEvent.setValue(Unit)
    cutOffDates.setValue(null)
  }

  fun setDebtFinanceDetail(debtFinanceDetail: FinanceDescriptionModelView) {
    financeDetail.setValue(debtFinanceDetail)
  }

  fun getRefreshEvent(): LiveData<Unit> = refreshEvent

  fun selectEarningFinanceDetail(earningFinanceDetail: FinanceDescriptionModelView) {
    trackFinanceDescription(earningFinanceDetail)
    financeDetail.setValue(earningFinanceDetail)
  }

  fun setFrequency(frequency: String) {
    this.frequency = frequency
  }

  fun createFrequencyDialog(): DialogFragment = dialogManager.newConfirmationDialog(
      LayoutIdentifiers.dialogFrequencyDaily,
      StringResourceIds.frequencyDialogTitle
  )

  /**
   * Pushes a FrequencyDailyDialog through the inherited dialogFragmentsSource, carrying the
   * frequency as it is now.
   */
  private fun showFrequencyDialog() = dialogFragmentsSource.setValue(
      FrequencyDailyDialog()
          .setFrequency(frequency)
  )

  // Maps the tapped breakdown item to an analytics event name and its attributes.
  private fun buildBreakdownEvent(itemEarningsModel: ItemEarningsModel): Pair<String, Map<String, String>> {
    // Titles are compared with localized string resources: the fee, multipliers and tip cases need
    // an exact match, while the reward case matches any title containing the reward text.
    val infoItemModel = itemEarningsModel.infoItem
    // The amount goes into every event as its toString form.
    val amount = infoItemModel.amount.toString()
    return when {
      infoItemModel.title == resourceProvider.context.getString(StringResourceIds.earningsBreakdownFee) -> {
        "EARNINGS_BREAKDOWN_DEPLOY_FEE" to mapOf(
            "AMOUNT" to amount
        )
      }
      infoItemModel.title == resourceProvider.getString(
            StringResourceIds.earningsBreakdownMultipliers
      ) -> "EARNINGS_BREAKDOWN_DEPLOY_MULTIPLIERS" to mapOf(
            "AMOUNT" to amount,
            "NAME" to itemEarningsModel.listInfo.map { it.title }
                .toString()
          )
      infoItemModel.title == resourceProvider.getString(StringResourceIds.earningsBreakdownTip) -> {
        // A sub-entry missing from listInfo counts as 0.0 and is reported as "0.0".
        val before = itemEarningsModel.listInfo.find {
          it.title == resourceProvider.getString(StringResourceIds.tipAfterOrder)
        }?.amount.doubleOrZero()
        val after = itemEarningsModel.listInfo.find {
          it.title == resourceProvider.getString(StringResourceIds.tipBeforeOrder)
        }?.amount.doubleOrZero()
        "EARNINGS_BREAKDOWN_DEPLOY_TIP" to mapOf(
            "AMOUNT" to amount,
            "BEFORE_THE_ORDER" to after.toString(),
            "AFTER_THE_ORDER" to before.toString()
        )
      }
      infoItemModel.title.contains(resourceProvider.getString(StringResourceIds.earningsBreakdownReward)) -> {
        "EARNINGS_BREAKDOWN_DEPLOY_REWARD" to mapOf(
            "AMOUNT" to amount
        )
      }
      else -> "" to mapOf()
    }
  }
}
