/*
 * Holds the state of the debt payment screen and calls PaymentsApi. Creation loads the debt
 * collectors. loadDebt fetches the user's balance and derives the payable total.
 * requestPayDebtCode sends the chosen payment method and amount and receives either a redirect URL
 * or a barcode. The amount to pay is totalDebt or partialDebt, depending on selectedAmount, and
 * each change republishes hasAmount. Rx subscriptions go into disposables, and createInstanceState
 * and onRestoreInstanceState use the same keys so that the selection, amounts, checkbox and
 * barcode survive recreation.
 */
package com.rennenia.earnings.ui.payments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import unnamed.BaseEarningsViewModel
import com.valvavan.rennenia.managers.user.ProfileManager
import com.rennenia.earnings.models.Barcode
import com.rennenia.earnings.models.Debt
import com.rennenia.earnings.models.DebtBody
import com.rennenia.earnings.models.DebtCollector
import com.rennenia.earnings.models.PayDebtCodeBody
import com.rennenia.earnings.models.PaymentMethod
import com.rennenia.earnings.modelsViews.debtPayment.BarcodeView
import com.rennenia.earnings.modelsViews.debtPayment.SelectedAmount
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.PaymentsApi
import unnamed.applySchedulers
import unnamed.PriceFormatter
import unnamed.orFalse

class NewPayDebtViewModel(
    private val paymentsApi: PaymentsApi,
    private val profileManager: ProfileManager
) : BaseEarningsViewModel() {
    /**
     * A redirect wins over a barcode. A barcode is shown only if it has an image or a code, and a
     * null response changes nothing.
     */
    private fun handleDebtResponse(barcode: Barcode?) {
        barcode?.let {
            if (!it.redirect.isNullOrEmpty()) {
                _redirectUrl.value = barcode.redirect
            } else if (!barcode.image.isNullOrEmpty() || !barcode.code.isNullOrEmpty()) {
                barcodeView(BarcodeView(barcode))
            }
        }
    }

    private fun handleDebtResponse(debts: List<Debt>) {
        // first() throws NoSuchElementException when the list is empty.
        val debt = debts.first()
        val negativeDebt = debt.debt < 0.0
        // Only a negative balance counts as owed. For example, -150.0 gives totalDebt 150.0, while
        // 0.0 or 20.0 gives 0.0 and hasDebt false.
        totalDebt = if (negativeDebt) abs(debt.debt) else 0.0
        // This uses the current selection, so while partial is chosen it reflects partialDebt
        // rather than the new total.
        _hasAmount.value = getSelectedAmount() > 0.0
        _hasDebt.value = totalDebt > 0.0
        _amountText.value = PriceFormatter.format(totalDebt)
    }

    /**
     * Hides any barcode already on screen so that a failed debt load does not leave the earlier
     * code visible.
     */
    private fun handleServiceError(t: Throwable) {
        _barcodeVisible.value = false
        showServiceError(t)
    }

    private fun barcodeView(model: BarcodeView) {
        _barcode.value = model
        _barcodeVisible.value = true
    }

    private val _autoSelect = MutableLiveData<Boolean>(false)
    val autoSelect: LiveData<Boolean> = _autoSelect

    private val _loadingDebt = MutableLiveData(false)
    val loadingDebt: LiveData<Boolean> = _loadingDebt

    private var totalDebt = 0.0
    private var partialDebt = 0.0

    private val _amountText =
        MutableLiveData<String>(PriceFormatter.format(totalDebt))
    val amountText: LiveData<String> = _amountText

    private var selectedAmount: SelectedAmount? = SelectedAmount.TOTAL_DEBT
    private val _selectedAmountData = MutableLiveData<SelectedAmount>(selectedAmount)
    val selectedAmountData: LiveData<SelectedAmount> = _selectedAmountData

    private val _hasDebt = MutableLiveData<Boolean>(false)
    val hasDebt: LiveData<Boolean> = _hasDebt

    private val _hasAmount = MutableLiveData<Boolean>(false)
    val hasAmount: LiveData<Boolean> = _hasAmount

    private val _debtCollectors = MutableLiveData<List<DebtCollector>>()
    val debtCollectors: LiveData<List<DebtCollector>> = _debtCollectors

    private val _barcode = MutableLiveData<BarcodeView>()
    val barcode: LiveData<BarcodeView> = _barcode

    private val _barcodeVisible = MutableLiveData(false)
    val barcodeVisible: LiveData<Boolean> = _barcodeVisible

    private val _checkboxChecked = MutableLiveData(false)
    val checkboxChecked: LiveData<Boolean> = _checkboxChecked

    private val _loading = MutableLiveData(false)
    private val _actionEnabled = MutableLiveData<Boolean>()

    private val _redirectUrl = MutableLiveData("")
    val redirectUrl: LiveData<String> = _redirectUrl

    private val _selectedCollector = MutableLiveData<DebtCollector>()
    val selectedCollector: LiveData<DebtCollector> = _selectedCollector

    private var paymentMethod: PaymentMethod? = null

    val actionEnabled: LiveData<Boolean> = _actionEnabled

    override val loadingStateSource: MutableLiveData<Boolean>
        get() = _loading

    init {
        loadDebtCollectors()
    }

    /**
     * showLoading is published as loadingDebt when the request starts. A success only fills
     * debtCollectors, and an error goes to showServiceError.
     */
    fun loadDebtCollectors(showLoading: Boolean = false) {
        _loadingDebt.value = showLoading

        disposables.add(applySchedulers(paymentsApi.getDebtCollectors()).subscribe({
            _debtCollectors.value = it.data
        }, {
            showServiceError(it)
        }))
    }

    /**
     * Any selection other than TOTAL_DEBT, null included, yields partialDebt.
     */
    fun getSelectedAmount() = if (selectedAmount == SelectedAmount.TOTAL_DEBT) totalDebt else partialDebt

    // Paying is possible while a code is available and nothing is loading
    fun getCanPay(): LiveData<Boolean> {
        // Each call builds a new chain, and switchMap re-subscribes to loading whenever
        // actionEnabled changes. Because _actionEnabled starts without a value, the result emits
        // nothing until setActionEnabled is called.
        return actionEnabled.switchMap { hasCode ->
            loading.map { loading ->
                hasCode && !loading
            }
        }
    }

    fun requestPayDebtCode() {
        // Nothing is sent until a collector has been selected or restored, because paymentMethod
        // starts null. The amount is read at the moment of the call.
        paymentMethod?.let {
            val code = PayDebtCodeBody(
                it,
                getSelectedAmount(),
                profileManager.id,
                profileManager.email,
                profileManager.userName,
                profileManager.phone
            )
            disposables.add(applySchedulers(paymentsApi.payDebtCode(code)).subscribe({ barcode ->
                handleDebtResponse(barcode)
            }, {
                showServiceError(it)
            }))
        }
    }

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        // Each key and its cast must match what createInstanceState writes. The non-null casts throw if a
        // key is missing.
        paymentMethod = instanceState["debt_collector_selected"] as PaymentMethod?
        partialDebt = instanceState["partial_debt"] as Double
        totalDebt = instanceState["total_debt"] as Double
        selectedAmount = instanceState["selected_button"] as SelectedAmount?
        val barcodeView = instanceState["barcode"] as BarcodeView?
        _checkboxChecked.value = instanceState["is_checkbox_checked"] as Boolean
        _selectedAmountData.value = selectedAmount
        _amountText.value = PriceFormatter.format(totalDebt)
        _barcode.value = barcodeView
        // Visibility comes from whether a barcode was saved, not from any stored visibility flag.
        _barcodeVisible.value = barcodeView != null
    }

    override fun createInstanceState(): MutableMap<String, Any?> = super.createInstanceState().apply {
        put("debt_collector_selected", paymentMethod)
        put("partial_debt", partialDebt)
        put("total_debt", totalDebt)
        put("selected_button", selectedAmount)
        put("barcode", _barcode.value)
        // orFalse stores false for an unset value, so the non-null Boolean cast in onRestoreInstanceState
        // holds.
        put("is_checkbox_checked", _checkboxChecked.value.orFalse())
    }

    fun selectButton(selectedAmount: SelectedAmount) {
        // Choosing the same button again does nothing. A change hides the barcode, because that
        // barcode was requested for the amount selected at the time.
        if (this.selectedAmount != selectedAmount) {
            this.selectedAmount = selectedAmount
            this._selectedAmountData.value = selectedAmount
            this._hasAmount.value = getSelectedAmount() > 0.0

            _barcodeVisible.value = false
        }
    }

    fun partialDebt(debt: Double) {
        // The value is stored even while the total is selected, and in that case hasAmount is
        // recomputed from totalDebt and does not change.
        partialDebt = debt
        _hasAmount.value = getSelectedAmount() > 0.0
    }

    fun selectedDebtCollector(debtCollector: DebtCollector) {
        // requestPayDebtCode sends this PaymentMethod.
        paymentMethod = PaymentMethod(debtCollector)
        _selectedCollector.value = debtCollector
    }

    fun clearSelectedCollector() {
        // postValue delivers the null later on the main thread. paymentMethod keeps the last
        // collector, so a payment code can still be requested for it.
        _selectedCollector.postValue(null)
    }

    fun setActionEnabled(b: Boolean) {
        _actionEnabled.value = b
    }

    fun setCheckboxChecked(checked: Boolean) {
        _checkboxChecked.value = checked
    }

    fun enableAutoSelect() {
        _autoSelect.value = true
    }

    fun loadDebt(showLoadin: Boolean = false) {
        _loadingDebt.value = showLoadin

        // The body carries a list holding only the current profile id.
        disposables.add(applySchedulers(paymentsApi.getDebt(DebtBody(listOf(profileManager.id)))
        ).subscribe({
            handleDebtResponse(it)
        }, {
            handleServiceError(it)
        }))
    }

    override fun onCleared() {
        super.onCleared()
        _loadingDebt.value = false
    }

    // Shows the loading state for a few seconds, then reloads the debt
    fun finishOperation() {
        // viewModelScope cancels this job when the view model is cleared, so clearing during the
        // 3000 ms wait skips the reset of loading and the reload.
        viewModelScope.launch {
            _loading.value = true
            delay(3000)
            _loading.value = false
            loadDebt()
        }
    }

    /**
     * Amounts, selection and checkbox go back to their starting values. paymentMethod, the
     * collector list, hasDebt and the barcode value are kept, and the barcode is only hidden.
     */
    fun reset() {
        this.totalDebt = 0.0
        this.partialDebt = 0.0
        this.selectedAmount = SelectedAmount.TOTAL_DEBT
        this._amountText.value = PriceFormatter.format(0.0)
        this._selectedAmountData.value = selectedAmount
        this._hasAmount.value = false;
        _barcodeVisible.value = false;
        _checkboxChecked.value = false
    }
}
