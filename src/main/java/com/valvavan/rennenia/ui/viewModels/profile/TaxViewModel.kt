/*
 * Loads the courier's tax identification document, shows either a success screen or a registration
 * form depending on its review status, holds the form while it is edited and submits it. A
 * successful consultRfc fills taxIdView (length thresholds) and taxFormData, then picks the
 * screen. Edits mutate the shared TaxFormData in place and then reassign it so observers,
 * including formValid, see a new emission. Regimes are staged in selectedReasons through
 * toggleReason and are copied into the form only by clearRegimeCodes. registerData uploads the
 * form; a non-approved reply writes server field errors back into the form and shows the rejected
 * dialog.
 */
package com.valvavan.rennenia.ui.viewModels.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.network.controllers.CourierProfileController
import com.valvavan.rennenia.network.models.profile.DocumentInformation
import com.valvavan.rennenia.network.models.profile.DocumentsParams
import com.valvavan.rennenia.network.models.profile.DocumentsRegisterBody
import com.valvavan.rennenia.network.models.profile.RegisterDocumentInformation
import com.valvavan.rennenia.resolver.getTaxRejectedStateDialog
import com.valvavan.rennenia.ui.fragments.profile.taxId.TaxRegisterFragment
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.rennenia.ui.modelViews.PushNotificationModelView
import com.valvavan.rennenia.ui.modelViews.profile.taxId.TaxFormData
import com.valvavan.rennenia.ui.modelViews.profile.taxId.TaxIdModelView
import unnamed.AnalyticsViewModel
import unnamed.LiveValue
import unnamed.NotifyNewOrderUseCase
import unnamed.RfcAnalyticsEvent
import unnamed.TaxStatusFragment
import unnamed.filterAllowedFields
import unnamed.applySchedulers
import unnamed.logEvent

class TaxViewModel(
    private val courierProfileController: CourierProfileController,
    courierAnalyticsEvent: CourierAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, courierAnalyticsEvent) {

    /**
     * Stays null until consultRfc succeeds; until then formValid treats both length thresholds as
     * 0.
     */
    private val taxIdView: LiveValue<TaxIdModelView?> = LiveValue(null)
    private val errorFlag: LiveValue<Boolean> = LiveValue(false)
    private val taxFormData: LiveValue<TaxFormData?> = LiveValue(TaxFormData())
    private val pushNotificationData: LiveValue<PushNotificationModelView?> = LiveValue()
    /**
     * Staging list of chosen regimes, matched by id and kept apart from the form until
     * clearRegimeCodes copies it.
     */
    private val selectedReasons = mutableListOf<ReasonDetail>()

    /**
     * Recomputed only when taxFormData emits, reading taxIdView at that moment. For example, with
     * minLength 12, an rfc of length 3 makes it false. The zip code must be at least
     * maxLengthZipCode long, at least one regime is needed, and any stored field error makes it
     * false.
     */
    val formValid: LiveData<Boolean> = taxFormData.map { taxData ->
        val minTaxIdSize = taxIdView.value?.minLength ?: 0
        val maxTaxIdSize = taxIdView.value?.maxLengthZipCode ?: 0
        val errors = taxFormData.value?.fieldErrors.orEmpty()
        val isFieldErrorEmpty = errors.isEmpty() == true
        taxData?.rfc.orEmpty().length >= minTaxIdSize &&
                taxData?.zipCode.orEmpty().length >= maxTaxIdSize &&
                taxData?.regimens.orEmpty().isNotEmpty() &&
                isFieldErrorEmpty
    }

    val selectedReasonList: List<ReasonDetail>
        get() = selectedReasons

    val formData: LiveData<TaxFormData?>
        get() = taxFormData

    val consultError: LiveData<Boolean>
        get() = errorFlag

    val pushNotification: LiveData<PushNotificationModelView?>
        get() = pushNotificationData

    val taxIdModelView: LiveData<TaxIdModelView?>
        get() = taxIdView

    fun hasSelectedReasons() = selectedReasons.isNotEmpty()

    /**
     * Keeps the default empty TaxFormData when the saved entry is absent or null.
     */
    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        (instanceState["KEY_TAX_FORM_DATA"] as TaxFormData?)?.let { taxFormData.value = it }
    }

    /**
     * Saves the form under the same key that onRestoreInstanceState reads back.
     */
    override fun createInstanceState() = super.createInstanceState().also {
        it["KEY_TAX_FORM_DATA"] = taxFormData.value
    }

    /**
     * Does nothing when the form is null. The tax id and zip code are trimmed, and regime ids are
     * sent as strings.
     */
    fun registerData() {
        taxFormData.value?.let {
            val documentsParams = DocumentsParams(
                taxIdentificationNumber = it.rfc.orEmpty().trim(),
                zipCode = it.zipCode.orEmpty().trim(),
                regimeCodes = it.regimens.orEmpty().map { regime ->
                    regime.id.toString()
                }
            )
            val body = DocumentsRegisterBody(
                documentParams = documentsParams,
                key = "TAX_IDENTIFICATION"
            )
            disposables.add(
                applySchedulers(courierProfileController.uploadDocuments(body))
                    .subscribe(::handleResponseRegisterData, ::handleRegisterRfcError)
            )
        }
    }

    /**
     * This only clears the error for key and never stores newValue. For example, if the stored zip
     * is "01000" and newValue is "01001", the "zip_code" error is removed. If updateZipCode runs
     * first, the values match and the error stays. With any other key the stored value counts as
     * "", so the error is removed unless newValue is empty.
     */
    fun updateField(key: String, newValue: String) {
        val mutableErrorList = taxFormData.value?.fieldErrors.orEmpty().toMutableList()
        mutableErrorList.remove(key)
        val formValue = when (key) {
            "zip_code" -> taxFormData.value?.zipCode.orEmpty()
            "tax_identification_number" -> taxFormData.value?.rfc.orEmpty()
            else -> ""
        }
        // The field's error is dropped only when the new value differs from the stored one
        taxFormData.value = taxFormData.value?.let { taxData ->
            if (formValue != newValue) {
                taxData.fieldErrors = mutableErrorList.toList()
            }
            taxData
        }
    }

    /**
     * Commits selectedReasons as the form's regimens and clears the "regime_codes" error only when
     * the selection differs from the previous list. The copy keeps later toggles from changing the
     * form.
     */
    fun clearRegimeCodes() {
        val previousValue = taxFormData.value?.regimens.orEmpty()
        val mutableErrorList = taxFormData.value?.fieldErrors.orEmpty().toMutableList()
        mutableErrorList.remove("regime_codes")
        taxFormData.value = taxFormData.value?.let {
            if (previousValue != selectedReasons) {
                it.fieldErrors = mutableErrorList
            }
            it.regimens = selectedReasons.toMutableList()
            it
        }
    }

    /**
     * Resets the error flag so consultError observers see false before the new request.
     */
    fun retryConsult() {
        errorFlag.value = false
        consultRfc()
    }

    fun toggleReason(reasonDetail: ReasonDetail) {
        // Despite its name, index holds the matching element or null. Membership is decided by id,
        // so a second call with the same id removes the entry.
        val index = selectedReasons.find { it.id == reasonDetail.id }
        if (index == null) {
            selectedReasons.add(reasonDetail)
        } else {
            selectedReasons.remove(selectedReasons.first { it.id == reasonDetail.id })
        }
    }

    fun updateTaxId(value: String) {
        // Mutating in place does not emit, so the same object is reassigned to notify observers
        // and recompute formValid.
        taxFormData.value?.let { it.rfc = value }
        taxFormData.value = taxFormData.value
    }

    fun updateZipCode(value: String) {
        taxFormData.value?.let { it.zipCode = value }
        taxFormData.value = taxFormData.value
    }

    fun consultRfc() {
        disposables.add(
            applySchedulers(courierProfileController.getDocumentInformation("TAX_IDENTIFICATION"))
                .subscribe(::handleRfcInformation, ::handleErrorConsult)
        )
    }

    /**
     * Raises consultError, which retryConsult clears again.
     */
    private fun handleErrorConsult(it: Throwable) {
        errorFlag.value = true
        showError(it)
    }

    private fun handleRegisterRfcError(error: Throwable) {
        // Reports the form values as they stand when the error arrives, together with the built
        // error.
        analyticsManager.dispatchEvent(
            RfcAnalyticsEvent.SelectRfcForm(
                rfcNumber = taxFormData.value?.rfc.orEmpty(),
                postalCode = taxFormData.value?.zipCode.orEmpty(),
                regimeCodes = taxFormData.value?.regimens?.map { it.id.toString() } ?: listOf(),
                error = analyticsManager.buildErrorEvent(error)
            )
        )
        showError(error)
    }

    private fun handleResponseRegisterData(it: RegisterDocumentInformation) {
        analyticsManager.dispatchEvent(
            RfcAnalyticsEvent.SelectRfcForm(
                rfcNumber = taxFormData.value?.rfc.orEmpty(),
                postalCode = taxFormData.value?.zipCode.orEmpty(),
                regimeCodes = taxFormData.value?.regimens?.map { regime ->
                    regime.id.toString()
                } ?: emptyList(),
                error = if (it.reviewStatus != "APPROVED") {
                    // Wraps a non-approved reply's description in a Throwable so analytics records
                    // it as an error.
                    analyticsManager.buildErrorEvent(Throwable(it.description))
                } else {
                    null
                }
            )
        )
        if (it.reviewStatus == "APPROVED") {
            openSuccessScreen(taxFormData.value?.rfc.orEmpty())
        } else {
            // Falls back to a fresh form if none exists. Only allowed server field errors are
            // stored, and the reassignment makes formValid false while any error remains.
            val rfcData = taxFormData.value ?: TaxFormData()
            rfcData.fieldErrors = it.documentParams?.fieldErrors.orEmpty().filterAllowedFields()
            taxFormData.value = rfcData
            dialogFragmentsSource.value = getTaxRejectedStateDialog()
        }
    }

    private fun handleRfcInformation(it: DocumentInformation) {
        // Set before branching so the length thresholds exist before the register form opens. Any
        // status other than APPROVED or REJECTED, including null, opens the form.
        taxIdView.value = TaxIdModelView(it)
        when (it.status) {
            "APPROVED" -> handleApprovedInfo(it)
            "REJECTED" -> handleRejectedInfo(it)
            else -> openRegisterForm()
        }
    }

    private fun openRegisterForm() {
        analyticsManager.logEvent("VIEW_RFC_FORM")
        // Not added to the back stack, so this replaces the current screen without a back entry.
        addFragmentRequestSource.value = AddFragmentModel(
            fragment = TaxRegisterFragment::class.java,
            addToBackStack = false
        )
    }

    private fun openSuccessScreen(taxId: String) {
        analyticsManager.logEvent("VIEW_RFC_SUCCESS")
        addFragmentRequestSource.value = AddFragmentModel(
            fragment = TaxStatusFragment::class.java,
            valuesBundle = mapOf("KEY_TAX_ID" to taxId),
            addToBackStack = false
        )
    }

    private fun handleApprovedInfo(it: DocumentInformation) {
        // Prefills the form from the server document, and the success screen gets the tax id from
        // its params.
        taxFormData.value = TaxFormData(it)
        openSuccessScreen(it.params?.taxIdentificationNumber.orEmpty())
    }

    private fun handleRejectedInfo(it: DocumentInformation) {
        // A rejected document is prefilled so the user can correct it, and the rejected dialog is
        // shown over the reopened form.
        taxFormData.value = TaxFormData(it)
        analyticsManager.logEvent("VIEW_RFC_ERROR")
        openRegisterForm()
        dialogFragmentsSource.value = getTaxRejectedStateDialog()
    }
}
