/*
 * Runs the card-activation flow for the my-cards screens. On creation it loads the user's active
 * cards and shows either the list or the empty/retry state. fetchGateways loads the gateways and
 * opens ActivateCardFragment; submitCardData stores the filled form and opens
 * ConfirmationCardFragment; sendCardData then posts that form and reports the outcome through
 * cardSending. The selected gateway feeds the placeholder dialog, input validation and the
 * submitted gateway name. The gateway, form and scanner flag are written to a Bundle and read back
 * on restore.
 */
package com.valvavan.rennenia.ui.viewModels.payments

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.ui.activities.myCards.GenericScanQRActivity
import com.valvavan.rennenia.ui.fragments.myCards.ActivateCardFragment
import com.valvavan.rennenia.ui.fragments.myCards.ConfirmationCardFragment
import com.valvavan.rennenia.ui.genericModel.GatewayModel
import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox
import com.rennenia.earnings.models.ActiveCardsResponse
import com.rennenia.earnings.models.GatewayResponse
import com.valvavan.storekeeper.R
import unnamed.AnalyticsViewModel
import unnamed.newConfirmationDialog
import unnamed.MutableLiveValue
import unnamed.NotifyNewOrderUseCase
import unnamed.PaymentGatewayRepository
import unnamed.PaymentsApi
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys

class MyCardsViewModel(
    private val paymentsApi: PaymentsApi,
    private val profileManager: ProfileManager,
    private val prefsManager: PrefsManager,
    private val paymentsController: PaymentGatewayRepository,
    analyticsManager: CourierAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {

    private val scannedCode = MutableLiveValue<String>()
    private val formData = MutableLiveValue<HashMap<String, Any>>()
    private val gateways = MutableLiveValue<List<GatewayModel>>()
    private val selectedGateway = MutableLiveValue<GatewayModel>()
    private val cardSending = MutableLiveValue<Boolean>()
    private val cardSaved = MutableLiveValue<Unit>()
    /**
     * Starts true and acts as a one-shot guard for the QR scanner: onScanQrClicked sets it false,
     * and only resetState or a restore sets it back.
     */
    private val scannerResult = MutableLiveValue(true)
    private val activeCards = MutableLiveValue<List<ActiveCardsResponse>>()
    private val emptyCardsState = MutableLiveValue<Unit>()

    /**
     * Cast on every read; the constructor passes a CourierAnalyticsManager to the base class.
     */
    private val courierAnalyticsManager: CourierAnalyticsManager
        get() = analyticsManager as CourierAnalyticsManager

    init {
        // Cards load when the ViewModel is created, so the list or empty state arrives without any
        // call from the screen.
        fetchActiveCards()
    }

    /**
     * cardSaved carries only Unit and is a plain signal that a card was saved, fired after the
     * reload has been started.
     */
    fun refreshCards() {
        trackCardListEvent()
        fetchActiveCards()
        cardSaved.update(Unit)
    }

    fun fetchActiveCards() {
        // A success goes to getActiveCardsSuccess and any error to showRetry; the subscription is
        // kept in disposables.
        disposables.add(applyLoadingToSingle(paymentsApi.fetchActiveCards())
            .subscribe(::getActiveCardsSuccess, ::showRetry))
    }

    fun trackSelectedOption(option: String? = null) {
        courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.SelectActivateCardForm(option))
    }

    /** The activation form passed its checks: tracked with the gateway it was filled for. */
    fun onFormValidated() = trackSelectedOption(getSelectedGateway().value?.name)

    fun trackCardActivationView() {
        courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.ViewCardActivation())
    }

    fun onScanQrClicked() {
        // A second tap while the scanner is already open does nothing; request code 3002
        // identifies the scanner's result.
        if (scannerResult.value == true) {
            scannerResult.update(false)
            startActivityState.setValue(
                StartActivityModel(GenericScanQRActivity::class.java, requestCode = 3002)
            )
        }
    }

    fun sendCardData() {
        // Does nothing while formData is null, for example before submitCardData or after
        // resetState.
        formData.value?.let { dataModel ->
            disposables.add(applyLoadingToCompletable(paymentsApi.activateCard(dataModel))
                .subscribe(
                    ::onSendingCardSuccess,
                    ::sendingCardInfoFailed
                ))
        }
    }

    fun selectGatewayById(id: Int) {
        // If gateways have not loaded or no id matches, find returns null and the selection is
        // cleared.
        selectedGateway.setValue(getGateways().value?.find {
            it.id == id
        })
    }

    fun publishPlaceholder() {
        // Only when the stored registry key equals "BR" does the subtitle come from the first
        // gateway param with a non-empty description; otherwise the dialog shows an empty
        // subtitle.
        val isBrazil = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey) == "BR"
        var placeholder = ""
        if (isBrazil) {
            placeholder = selectedGateway.value?.params?.find {
                !it.description.isNullOrEmpty()
            }?.description.orEmpty()
        }

        // An information dialog with the placeholder text and one button that closes it.
        dialogFragmentsSource.setValue(newConfirmationDialog {
            subTitle = placeholder
            primaryButtonTextRes = R.string.copy_understood
        })
    }

    private fun showRetry(e: Throwable) {
        trackErrorEvent(e)
        showError(e)
        // A failed load also raises the empty state, so the screen shows the same view as for an
        // empty list.
        emptyCardsState.update(Unit)
    }

    private fun trackErrorEvent(e: Throwable?) {
        courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.SelectActivateCard(e?.let {
            courierAnalyticsManager.buildErrorEvent(it)
        }))
    }

    private fun getActiveCardsSuccess(cards: List<ActiveCardsResponse>) {
        // A null error records the select-card event as a success.
        trackErrorEvent(null)
        if (cards.isNotEmpty()) {
            activeCards.update(cards)
        } else {
            emptyCardsState.update(Unit)
        }
    }

    fun resetState() {
        // Turns the scanner back on and clears the code, gateway and form, so sendCardData has
        // nothing to send until a new form is submitted.
        scannerResult.update(true)
        scannedCode.setValue(null)
        selectedGateway.setValue(null)
        formData.setValue(null)
    }

    fun fetchGateways() {
        disposables.add(applyLoadingToSingle(paymentsController.getGateways())
            .subscribe(::getGetawaySuccess, ::getGatewayError))
    }

    private fun getGatewayError(e: Throwable) {
        showError(e)
        courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.AddCreditCard(courierAnalyticsManager.buildErrorEvent(e)))
    }

    /**
     * Each response is wrapped in a GatewayModel before the fragment is requested, so
     * ActivateCardFragment can read the gateways at once.
     */
    private fun getGetawaySuccess(response: List<GatewayResponse>) {
        courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.AddCreditCard())
        gateways.update(response.map {
            GatewayModel(it)
        })
        addFragmentRequestSource.setValue(
            AddFragmentModel(ActivateCardFragment::class.java)
        )

    }

    /**
     * Writes into the caller's map. With no gateway selected, the gateway entry is the string
     * "null", because toString is called on a null name.
     */
    fun submitCardData(data: HashMap<String, Any>) {
        data["gateway"] = selectedGateway.value?.name.toString()
        data["user_id"] = profileManager.id.toString()
        data["user_type"] = "1"

        formData.update(data)
        addFragmentRequestSource.setValue(
            AddFragmentModel(ConfirmationCardFragment::class.java)
        )
    }

    fun setScannedCode(code: String) {
        scannedCode.update(code)
    }

    /**
     * Only the expiration tags with non-empty text are checked; any other field counts as valid.
     * For example, month_expiration "13" with a rule max of 12 gives 13 > 12, so it returns false.
     * If no rule matches the tag, both bounds fall back to 0, so any value above 0 fails.
     * Non-numeric text makes toInt throw.
     */
    fun isValidInput(child: ValvavanInputOutlineBox): Boolean {
        val tag = child.tag
        val rules = selectedGateway.value?.additionalParams?.find {
            it.name == tag
        }?.rule

        // Expiration month/year must lie within the selected gateway's rule bounds
        return !(((tag == "year_expiration" || tag == "month_expiration") && child.text.isNotEmpty()) &&
                (child.text.toString().toInt() > rules?.getMax() ?: 0 || child.text.toString()
                    .toInt() < rules?.getMin() ?: 0))
    }

    private fun onSendingCardSuccess() {
        courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.ConfirmCardActivation())
        // true marks success, and sendingCardInfoFailed posts false, so observers can tell the two
        // outcomes apart.
        cardSending.update(true)
    }

    private fun sendingCardInfoFailed(e: Throwable?) {
        courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.ConfirmCardActivation(
            e?.let(courierAnalyticsManager::buildErrorEvent)
        ))
        cardSending.update(false)
    }

    /**
     * Only non-null values are written, so missing keys simply mean those values were null.
     */
    override fun createSavedState(): Bundle {
        return super.createSavedState().apply {
            selectedGateway.value?.let {
                putParcelable(KEY_SELECTED_GATEWAY, it)
            }

            formData.value?.let {
                putSerializable(KEY_DATA_FORM, it)
            }

            scannerResult.value?.let {
                putBoolean(EXTRA_SCANNER_RESULT, it)
            }
        }
    }

    override fun onRestoreState(savedInstanceState: Bundle) {
        // getBoolean returns false when the key is absent, which leaves the scanner disabled until
        // resetState.
        scannerResult.update(savedInstanceState.getBoolean(EXTRA_SCANNER_RESULT))
        selectedGateway.update(savedInstanceState.getParcelable(KEY_SELECTED_GATEWAY))
        // getSerializable returns null for a missing key, so the form is cleared rather than left
        // unchanged.
        formData.setValue(savedInstanceState.getSerializable(KEY_DATA_FORM) as HashMap<String, Any>?)
    }

    fun getFormData(): LiveData<HashMap<String, Any>> {
        return formData
    }

    fun getActiveCards(): LiveData<List<ActiveCardsResponse>> {
        return activeCards
    }

    fun getCardSending(): LiveData<Boolean> {
        return cardSending
    }

    fun getCardSaved(): LiveData<Unit> {
        return cardSaved
    }

    fun getScannedCode(): LiveData<String> {
        return scannedCode
    }

    /**
     * This returns the mutable holder, so callers can write the form directly and skip the gateway
     * and user fields that submitCardData adds.
     */
    fun getFormDataState(): MutableLiveValue<HashMap<String, Any>> {
        return formData
    }

    /**
     * This returns the mutable holder, so callers can set the gateway directly instead of using
     * selectGatewayById.
     */
    fun getSelectedGatewayState(): MutableLiveValue<GatewayModel> {
        return selectedGateway
    }

    fun getGateways(): LiveData<List<GatewayModel>> {
        return gateways
    }

    fun getSelectedGateway(): LiveData<GatewayModel> {
        return selectedGateway
    }

    fun getScannerResult(): LiveData<Boolean> {
        return scannerResult
    }

    fun getEmptyCardsState(): LiveData<Unit> {
        return emptyCardsState
    }

    private fun trackCardListEvent() {
        courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.ViewCardActivationSuccessful())
    }

    companion object {
        /**
         * These Bundle keys are shared by createSavedState and onRestoreState, so both must use
         * the same names.
         */
        private const val KEY_SELECTED_GATEWAY = "KEY_SELECTED_GATEWAY"
        private const val KEY_DATA_FORM = "KEY_DATA_FORM"
        private const val EXTRA_SCANNER_RESULT = "EXTRA_SCANNER_RESULT"
    }
}
