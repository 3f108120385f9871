/*
 * Turns a dynamic bank-account form into a parameter map and hands it to the PaymentFormState.
 * Field definitions stream in from getFormFieldsStream and are posted to accounts, whose size is
 * what submitForm measures completeness against. submitForm routes each filled or checked field
 * into the top-level map or into a nested additional_params map, then adds gateway and user
 * entries. It then either stores the map and emits a navigation direction through errors, or shows
 * an empty-fields snackbar. Selector fields open a selector through validateField and are written
 * back by updateSelectedReason.
 */
package com.valvavan.rennenia.viewModels.shoppingCard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvavan.components.list.items.GenericItem
import com.valvavan.rennenia.lifecycle.ConsumerLiveData
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.ui.genericModel.BankAccountFormModel
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.storekeeper.R
import unnamed.AnalyticsViewModel
import unnamed.ArgumentsProvider
import unnamed.CardFormFragmentDirections
import unnamed.GatewayParamDialogFragment
import unnamed.NotifyNewOrderUseCase
import unnamed.PaymentFormState
import unnamed.PrefsManager
import unnamed.SchedulerProvider
import unnamed.UserPreferenceKeys

class CardFormViewModel(
    private val shoppingCardManager: PaymentFormState,
    private val profileManager: ProfileManager,
    private val prefsManager: PrefsManager,
    analyticsManager: CourierAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) :
    AnalyticsViewModel(notifyNewOrderUseCase, analyticsManager) {
    private val accounts = MutableLiveData<List<BankAccountFormModel>>()
    private val errors = ConsumerLiveData<ArgumentsProvider>()

    private val selectedAccount = MutableLiveData<BankAccountFormModel>()

    /**
     * The subscription starts at construction, so accounts can fill before any screen observes it.
     */
    init {
        subscribe()
    }

    private fun subscribe() {
        disposables.addAll(shoppingCardManager
            .getFormFieldsStream()
            .observeOn(SchedulerProvider.observeScheduler())
            .subscribe { t: List<BankAccountFormModel> ->
                accounts.postValue(t)
            })
    }

    /**
     * Additional-param fields go into a nested LinkedHashMap created on first use, which keeps
     * their insertion order. Other fields go into the top-level map, which takes the first such
     * field's gateway, but submitForm overwrites that entry afterwards.
     */
    private fun addFieldToParams(
        field: BankAccountFormModel,
        params: MutableMap<String, Any>
    ) {
        if (field.isAdditionalParam) {
            if (params["additional_params"] == null) {
                params["additional_params"] = LinkedHashMap<String, Any>()
            }
            // The cast holds because only this method writes additional_params, and it always
            // stores a LinkedHashMap there.
            @Suppress("UNCHECKED_CAST")
            putFieldParam(
                field,
                params["additional_params"] as MutableMap<String, Any>?
            )
        } else {
            if (params["gateway"] == null) {
                params["gateway"] = field.gateway
            }
            putFieldParam(field, params)
        }
    }

    private fun putFieldParam(
        field: BankAccountFormModel,
        params: MutableMap<String, Any>?
    ) {
        params?.let {
            if (isAccountTypeField(field)) {
                params[field.id] = getFieldValue(field)
            } else if (field.id.equals("is_owner", ignoreCase = true)) {
                // Stores "true" only when the selected value parses to 0, so "0" gives "true" and
                // "1" gives "false".
                params[field.id] = (field.valueSelected!!.toInt() == 0).toString()
            } else if (field.id.equals("terms", ignoreCase = true).not()) {
                params[field.id] = field.valueSelected!!
            }
        }
    }

    private fun isAccountTypeField(
        field: BankAccountFormModel
    ): Boolean {
        // Matching ignores case, so "Account" and "TYPE" count too.
        return field.id.equals("account_type", ignoreCase = true)
                || field.id.equals("account", ignoreCase = true)
                || field.id.equals("type", ignoreCase = true)
    }

    // Returns whether every form field was filled, together with the collected params.
    private fun collectFormParams(form: List<GenericItem<*>>): Pair<Boolean, HashMap<String, Any>> {
        val response = HashMap<String, Any>()
        var validFields = 0
        form.forEach {
            // Items whose data is not a BankAccountFormModel become null, fail both tests below
            // and are skipped.
            val field = it.data as? BankAccountFormModel
            if (!field?.valueSelected.isNullOrBlank()) {
                validFields++
                addFieldToParams(field!!, response)
            } else if (field?.isChecked == true) {
                validFields++
                addFieldToParams(field, response)
            }
        }
        // Completeness is a count comparison. For example, 4 streamed fields with 3 filled gives
        // false, and a null accounts value counts as 0.
        return Pair(validFields == accounts.value.orEmpty().size, response)
    }

    private fun submitParams(params: HashMap<String, Any>) {
        shoppingCardManager.setFormData(params)
        errors.value = CardFormFragmentDirections.actionToConfirmationCardDataFragment()
    }

    /**
     * With no rules this returns an empty string, and with rules but no values it returns the raw
     * selected value or an empty string. Otherwise the selected description is matched to a rule
     * ignoring case, and that rule's name is returned: a selected "Checking" matching description
     * "checking" gives that rule's name, and no match gives an empty string.
     */
    private fun getFieldValue(field: BankAccountFormModel): String =
        if (field.rules == null || field.rules?.getValues().orEmpty().isEmpty()) {
            (if (field.rules == null) null else field.valueSelected).orEmpty()
        } else {
            val selectedValueDescription = field.valueSelected.orEmpty()
            val selectedValue = field.rules!!.getValues().orEmpty()
                .firstOrNull { rule ->
                    selectedValueDescription.equals(
                        rule.description,
                        true
                    )
                }

            selectedValue?.name.orEmpty()
        }

    fun validateField(fieldId: String) {
        // Only fields whose rules offer values open the selector; any other field emits nothing.
        if (shoppingCardManager.findFieldById(fieldId)?.rules?.getValues().orEmpty().isNotEmpty()) {
            errors.value = CardFormFragmentDirections.actionToCardSelectorFragment(fieldId)
        }

    }

    fun getAccounts(): LiveData<List<BankAccountFormModel>> = accounts

    fun getSelectedAccount(): LiveData<BankAccountFormModel> = selectedAccount

    fun getErrors(): LiveData<ArgumentsProvider> = errors

    fun updateSelectedReason(optionSelected: ReasonDetail) {
        // The reason's note finds the field and its message becomes the selected value. postValue
        // allows calls from a background thread.
        shoppingCardManager.findFieldByOption(optionSelected.note.orEmpty())?.let {
            it.valueSelected = optionSelected.message
            selectedAccount.postValue(it)
        }
    }

    fun submitForm(form: List<GenericItem<*>>) {
        val formData = collectFormParams(form)
        // Written after collecting, so it replaces any gateway taken from the fields; with no
        // selected gateway it becomes an empty string.
        formData.second["gateway"] = shoppingCardManager.getSelectedGateway()?.name ?: ""
        formData.second["user_id"] = "${profileManager.id}"
        formData.second["user_type"] = "1"
        // The map is always built and enriched, but it is stored only when every field was filled.
        if (formData.first) {
            submitParams(formData.second)
        } else {
            showErrorSnackBar(R.string.error_empty_fields)
        }

    }

    fun getBrazilParamValue() {
        dialogFragmentsSource.value =
            GatewayParamDialogFragment().withParamValue(
                when (prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey) == "BR") {
                    true -> shoppingCardManager.getSelectedGateway()
                        ?.params
                        ?.firstOrNull { !it.description.isNullOrEmpty() }
                        ?.description
                        ?: ""
                    else -> ""
                }
            )
    }
}
