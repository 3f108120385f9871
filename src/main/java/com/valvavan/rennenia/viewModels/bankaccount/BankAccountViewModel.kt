/*
 * Drives a bank-account registration screen: it fetches the user's registered accounts, turns them
 * into a status action and message, and loads a payment gateway's dynamic form for a new account.
 * Accounts flow through loadBankAccounts, processActiveCards and updateStatusFromCards into status
 * and statusMessage, and onStatusActionClicked acts on whatever status holds. A Confirm status
 * calls loadGateway, whose handleGateways builds the form fields, collects categories and requests
 * AccountFormFragment. Fields are filled either through rule selectors built by buildReasons, in
 * which the UI calls setSelectedReason before applySelectedReason, or through document uploads;
 * both change items of formFields in place and emit the changed item on selectedAccount.
 * submitForm collects the filled fields into a request, and success or failure is routed to
 * onAccountAdded or handleError.
 */
package com.valvavan.rennenia.viewModels.bankaccount

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.FinishActivityModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.components.list.items.GenericItem
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.profile.ErrorActivationModel
import com.valvavan.rennenia.ui.activities.bankAccount.BankDocumentScanActivity
import com.valvavan.rennenia.ui.activities.support.nolive.NoLiveSupportActivity
import com.valvavan.rennenia.ui.fragments.bankaccount.AccountFormFragment
import com.valvavan.rennenia.ui.genericModel.BankAccountFormModel
import com.valvavan.rennenia.ui.genericModel.CategoryMetadataModel
import com.valvavan.rennenia.ui.genericModel.ParamsModel
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.storekeeper.R
import com.rennenia.earnings.models.ActiveCardsResponse
import com.rennenia.earnings.models.GatewayResponse
import unnamed.AnalyticsViewModel
import unnamed.AccountAction
import unnamed.DateTimeUtils
import unnamed.ErrorMessageResolver
import unnamed.PaymentGatewayRepository
import unnamed.PaymentsApi
import unnamed.PhotoUploader
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys
import unnamed.NotifyNewOrderUseCase
import unnamed.ResourceProvider
import unnamed.bankLookupModel
import unnamed.selectorFragment
import unnamed.newConfirmationDialog
import java.io.File
import java.io.IOException
import java.util.Comparator
import java.util.HashMap
import retrofit2.HttpException

/**
 * BankAccountViewModel
 *
 * Responsabilidades principales:
 *  - Cargar cuentas bancarias existentes del usuario.
 *  - Cargar formularios dinámicos desde la pasarela de pago.
 *  - Validar y construir requests para registrar nuevas cuentas.
 *  - Manejar interacciones con el UI (campos, estados, diálogos, mensajes).
 *  - Coordinar reglas asociadas a cada campo del formulario.
 */
class BankAccountViewModel(
    private val paymentsApi: PaymentsApi,
    private val profileManager: ProfileManager,
    private val resourceProvider: ResourceProvider,
    private val storageManager: PhotoUploader,
    private val prefsManager: PrefsManager,
    private val paymentsController: PaymentGatewayRepository,
    courierAnalyticsManager: CourierAnalyticsManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase
) : AnalyticsViewModel(notifyNewOrderUseCase, courierAnalyticsManager) {

    // region -- Estados de UI --------------------------------------------------

    private val activeCards = MutableLiveData<List<ActiveCardsResponse>>()
    /**
     * Carries the single form field that was just changed, so the UI can refresh that one item;
     * applySelectedReason posts it and setDocumentField sets it, and it may carry null.
     */
    private val selectedAccount = MutableLiveData<BankAccountFormModel?>()
    /**
     * Public and mutable; the registered-account dialog sets it to true once the account list has
     * reloaded successfully.
     */
    val refreshFlag = MutableLiveData(false)
    private val accountLoading = MutableLiveData<Boolean>()
    /**
     * Starts as Cancel. updateStatusFromCards, showReplacementStatus and onAccountsError change
     * it, always through setStatus, and onStatusActionClicked reads it to decide what a click
     * does.
     */
    private val status = MutableLiveData<AccountAction>(AccountAction.Cancel)
    private val statusMessage = MutableLiveData<String?>()

    /**
     * The items in this list are mutable models. applySelectedReason and setDocumentField change
     * valueSelected on them in place, so the list itself is not re-emitted when a value changes.
     */
    private var formFields = MutableLiveData<List<BankAccountFormModel>>(emptyList())
    /**
     * Collected from every gateway in the response, not just the first one, and searched by
     * findCategory.
     */
    private var categories = MutableLiveData<List<CategoryMetadataModel>>(emptyList())

    /** Indica si estamos iniciando el flujo inicial ("first steps"). */
    private var fromFirstSteps = false

    /** Item seleccionado desde rules. */
    private var selectedReason: ReasonDetail? = null

    // endregion


    // region -- Ciclo de vida ----------------------------------------------------

    override fun onRestoreState(savedInstanceState: Bundle) {
        // Uses postValue, so the restored lists reach observers asynchronously; the keys must
        // match those written in createSavedState.
        with(savedInstanceState) {
            formFields.postValue(
                getParcelableArrayList("bank_params") ?: emptyList()
            )
            categories.postValue(
                getParcelableArrayList("key_form_categories") ?: emptyList()
            )
            // A missing key reads as false, which makes onAccountAdded show the confirmation
            // dialog instead of finishing the activity.
            fromFirstSteps = getBoolean("flow_first_steps")
        }
    }

    /**
     * Copies the lists into ArrayList because putParcelableArrayList takes that type; an unset
     * LiveData is saved as an empty list.
     */
    override fun createSavedState() = super.createSavedState().apply {
        putParcelableArrayList("bank_params", ArrayList(formFields.value ?: emptyList()))
        putParcelableArrayList("key_form_categories", ArrayList(categories.value ?: emptyList()))
        putBoolean("flow_first_steps", fromFirstSteps)
    }

    // endregion


    // region -- Inicialización -----------------------------------------------------

    /** Cargar formulario de registro. */
    fun loadGateway(fromFirstSteps: Boolean = false) {
        // Stored for onAccountAdded. The default is false, so a Confirm click through
        // onStatusActionClicked also clears a previous first-steps flag.
        this.fromFirstSteps = fromFirstSteps

        // The gateway list goes to handleGateways, and errors go to the generic showError instead
        // of handleError.
        disposables.add(
            paymentsController.getGatewayOptions()
                .applyLoadingToSingle()
                .subscribe(::handleGateways, ::showError)
        )
    }


    /** Recargar lista de cuentas bancarias. */
    fun reloadBankAccounts() {
        loadBankAccounts()
    }

    /**
     * onCompleted runs only after a successful fetch, and only after processActiveCards has
     * updated the cards and status; it does not run on error.
     */
    fun loadBankAccounts(onCompleted: (() -> Unit)? = null) {
        // accountLoading becomes true on subscribe and false in doFinally, so it is cleared after
        // success, after error and on disposal.
        disposables.add(
            paymentsApi.fetchActiveCards()
                .applyLoadingToSingle()
                .doOnSubscribe { accountLoading.value = true }
                .doFinally { accountLoading.value = false }
                .subscribe({ accounts ->
                    processActiveCards(accounts)
                    onCompleted?.invoke()
                }, ::onAccountsError)
        )
    }

    // endregion --------------------------------------------------------------------


    // region -- Carga de datos ---------------------------------------------------

    /** Manejo del resultado de cuentas activas. */
    private fun processActiveCards(cards: List<ActiveCardsResponse>) {
        // A screen-view event is tracked on every successful load, before any filtering.
        getCourierAnalytics().trackEvent(CourierAnalyticsEvent.ViewBankAccountScreen())

        // Keeps only cards whose gateway equals "global-dispersion" and whose status is not
        // DELETED, both compared ignoring case. For example, [global-dispersion/ACTIVE,
        // other/ACTIVE, Global-Dispersion/deleted] keeps one card.
        val activeBankAccounts = cards.filter {
            it.gateway.equals("global-dispersion", true) &&
                    !it.status.equals("DELETED", true)
        }

        activeCards.value = activeBankAccounts
        updateStatusFromCards(activeBankAccounts)
    }

    /** Construcción de formularios desde la pasarela. */
    private fun handleGateways(gateways: List<GatewayResponse>) {

        // Only the first gateway supplies the form fields. An empty response changes nothing and
        // opens no fragment.
        gateways.firstOrNull()?.let { first ->

            formFields.value = buildFormModels(first)

            val loadedCategories = mutableListOf<CategoryMetadataModel>()
            gateways.forEach { gw ->
                gw.categoryMetadata?.let { cmds ->
                    loadedCategories.addAll(cmds.map(::CategoryMetadataModel))
                }
            }

            categories.value = loadedCategories

            // The fragment is requested only after formFields and categories have been set, so it
            // finds them already filled.
            addFragmentRequestSource.value = AddFragmentModel(AccountFormFragment::class.java)
        }
    }

    // endregion --------------------------------------------------------------------


    // region -- Estados UI ---------------------------------------------------------

    /** Actualiza el botón o acción basada en el estado de las cuentas. */
    private fun updateStatusFromCards(cards: List<ActiveCardsResponse>) {

        // Statuses are compared ignoring case, and statuses other than these three fall into no
        // count.
        val activeCount = cards.count { it.status.equals("ACTIVE", true) }
        val errorCount = cards.count { it.status.equals("ERROR", true) }
        val checkingCount = cards.count { it.status.equals("CHECKING", true) }

        val hasActive = activeCount > 0
        val hasError = errorCount > 0
        val hasChecking = checkingCount > 0

        // The order of the branches decides the result. For [ERROR, CHECKING], the second branch
        // fails because of the CHECKING card and the third gives Dismiss with the help text. For
        // [ERROR], the result is Confirm with the retry text. Any ACTIVE card goes to
        // showReplacementStatus. A list holding only other statuses reaches else and gives Cancel
        // with no message.
        when {
            cards.isEmpty() -> setStatus(
                AccountAction.Confirm,
                resourceProvider.getString(R.string.bank_account_add)
            )
            !hasActive && hasError && !hasChecking -> setStatus(
                AccountAction.Confirm,
                resourceProvider.getString(R.string.copy_retry_again)
            )
            !hasActive && hasChecking -> setStatus(
                AccountAction.Dismiss,
                resourceProvider.getString(R.string.bank_account_request_help)
            )
            hasActive -> showReplacementStatus(cards)
            else -> setStatus(AccountAction.Cancel, null)
        }
    }

    /**
     * Looks only at the first ACTIVE card. An active replacement gives Confirm, which reopens the
     * form. An inactive one gives RequestAccountChange carrying dateAvailable, or "" when that is
     * null. Without a replacement the result is Cancel.
     */
    private fun showReplacementStatus(cards: List<ActiveCardsResponse>) {
        val activeCard = cards.firstOrNull { it.status.equals("ACTIVE", true) }
        if (activeCard?.replacement != null) {
            val action = if (activeCard.replacement?.active == true) {
                AccountAction.Confirm
            } else AccountAction.RequestAccountChange(activeCard.replacement?.dateAvailable.orEmpty())

            setStatus(action, resourceProvider.getString(R.string.bank_account_request_change))
        } else {
            setStatus(AccountAction.Cancel, null)
        }
    }

    /**
     * Both values are always set together, so a null text clears the message left by an earlier
     * status.
     */
    private fun setStatus(action: AccountAction, text: String?) {
        status.value = action
        statusMessage.value = text
    }

    /** Ejecuta la acción asociada al estado actual de las cuentas. */
    fun onStatusActionClicked() {
        // Returns when no status is set. current keeps the value for the RequestAccountChange
        // cast. Cancel and Retry fall to else and do nothing here.
        val current = status.value ?: return
        when (status.value) {
            is AccountAction.Confirm -> loadGateway()
            is AccountAction.Dismiss -> startActivityState.postValue(
                StartActivityModel(NoLiveSupportActivity::class.java)
            )
            is AccountAction.RequestAccountChange ->
                showAccountStatusDialog((current as AccountAction.RequestAccountChange).date)
            else -> Unit
        }
    }

    // endregion -------------------------------------------------------------------------


    // region -- Manejo de formulario ------------------------------------------------

    /** Selecciona un campo y abre modal de reglas. */
    fun onFieldChanged(bankAccountFormModel: BankAccountFormModel) {
        // The bank_id field is matched by its id, ignoring case, and opens the bank lookup. Every
        // other field is looked up by its tag, which openRulesForField compares against field ids.
        if (bankAccountFormModel.id.equals("bank_id", true))
            openBankIdRules()
        else
            openRulesForField(bankAccountFormModel.tag)
    }

    /** Applies the previously selected reason to the appropriate field */
    fun applySelectedReason() {
        // The field is matched on the reason's note, which buildReasons sets to the field id. For
        // bank_id the stored value is the numeric rule id. For other fields it is the rule name,
        // which resolveDisplayValue later maps back to its description.
        val targetField = formFields.value?.find {
            it.id.equals(selectedReason?.note, true)
        }

        // With no selected reason, note is null and no field matches, so no value changes and null
        // is posted to selectedAccount.
        selectedReason?.let { reason ->
            targetField?.valueSelected =
                if (targetField.id.equals("bank_id", true))
                    reason.id.toString()
                else
                    reason.message
        }

        // Posted asynchronously. Clearing selectedReason afterwards keeps a repeated call from
        // applying the same reason again.
        selectedAccount.postValue(targetField)
        selectedReason = null
    }

    /**
     * The UI must call this with the chosen reason before applySelectedReason; passing null makes
     * that later call change nothing.
     */
    fun setSelectedReason(reasonDetail: ReasonDetail?) {
        selectedReason = reasonDetail
    }

    /** Inicia escaneo de documento. */
    fun openDocumentScan(fieldId: Int) {
        // Uses the same fieldId numbering that getDocumentKey expects during uploadCertificate: 1
        // is the holder ID photo and 2 is the bank certificate.
        startActivityState.value = StartActivityModel(
            BankDocumentScanActivity::class.java,
            mapOf("SHAPE" to "vertical_rectangle"),
            fieldId
        )
    }

    /** Obtención de llave de certificado según fieldId. */
    private fun getDocumentKey(fieldId: Int): String? = when (fieldId) {
        // Any other fieldId maps to null, which makes setDocumentField drop the uploaded URL.
        1 -> "holder_id_photo"
        2 -> "bank_certificate"
        else -> null
    }

    /**
     * Matches the category name exactly and case-sensitively; it returns null when no categories
     * have loaded.
     */
    fun findCategory(category: String): CategoryMetadataModel? =
        categories.value?.firstOrNull { it.category == category }

    // endregion --------------------------------------------------------------------


    // region -- Validación y envío de formulario --------------------------------------

    /** Enviar formulario. */
    fun submitForm(form: List<GenericItem<*>>) {
        // The fixed keys are added even when the form is invalid, but the request is sent only
        // when valid is true.
        val (valid, params) = collectFormData(form)

        params["type"] = "pay_earning"
        params["user_type"] = "1"
        params["user_id"] = profileManager.userId.toString()

        if (valid) addBankAccount(params)
        else showErrorSnackBar(R.string.error_empty_fields)
    }

    /** Recorre el formulario y arma el payload final. */
    private fun collectFormData(
        form: List<GenericItem<*>>
    ): Pair<Boolean, HashMap<String, Any?>> {

        // Every form item holding a BankAccountFormModel with a non-blank value or a checked state
        // counts once and is written to params. Items holding other data are skipped.
        val params = hashMapOf<String, Any?>()
        var completedFields = 0

        form.forEach { item ->
            val field = if (item.data is BankAccountFormModel) item.data as BankAccountFormModel else null
            if (field != null && (!field.valueSelected.isNullOrBlank() || field.isChecked)) {
                completedFields++
                addFieldToParams(field, params)
            }
        }

        // The required count is every built field except the title item, so terms counts too. For
        // example, a title, five params and terms give 6, and five filled fields plus a checked
        // terms box make the form valid.
        val totalRequired = formFields.value
            ?.count { it.category != "BANK_ACCOUNT_TITLE_LOCALE" } ?: 0

        // This needs an exact match, so more completed items than built fields also fails
        // validation.
        val isValid = completedFields == totalRequired

        return isValid to params
    }

    /** Agrega campos al request (soporta additional_params). */
    private fun addFieldToParams(
        field: BankAccountFormModel,
        params: MutableMap<String, Any?>
    ) {
        // Additional params go into a nested "additional_params" map that is created on first use.
        // Regular fields go at the top level, and the first one seen sets "gateway".
        if (field.isAdditionalParam) {
            if (params["additional_params"] == null) {
                params["additional_params"] = mutableMapOf<String, Any?>()
            }
            // The cast holds because the entry is only ever created just above as a mutable map.
            putFieldValue(field, params["additional_params"] as MutableMap<String, Any?>?)
        } else {
            if (params["gateway"] == null) params["gateway"] = field.gateway
            putFieldValue(field, params)
        }
    }

    /** Inserta el valor correcto del campo al request. */
    private fun putFieldValue(field: BankAccountFormModel, map: MutableMap<String, Any?>?) {
        if (map == null) return

        // The branches are checked in order: rule-backed ids become rule descriptions, is_owner
        // becomes a boolean string, terms is left out, and anything else is sent as its raw value.
        when {
            hasSpecialValue(field) -> {
                map[field.id] = resolveDisplayValue(field)
            }

            field.id.equals("is_owner", true) -> {
                // "0" becomes "true" and any other integer becomes "false"; text that is not a
                // number throws NumberFormatException.
                map[field.id] = (field.valueSelected!!.toInt() == 0).toString()
            }

            // terms still counts as completed in collectFormData even though it never reaches the
            // request.
            field.id.equals("terms", true) -> {
                // No se usa en request.
            }

            else -> map[field.id] = field.valueSelected!!
        }
    }

    /**
     * For these ids, valueSelected holds a rule name (see applySelectedReason), and the request
     * needs the matching description.
     */
    private fun hasSpecialValue(field: BankAccountFormModel): Boolean =
        field.id.equals("account_type", true) ||
                field.id.equals("identification_type", true) ||
                field.id.equals("state", true)


    /** Resuelve el valor real definido por las reglas. */
    private fun resolveDisplayValue(field: BankAccountFormModel): String {
        // Gives "" when the field has no rules or when no rule name matches valueSelected,
        // ignoring case.
        val values = field.rules?.getValues() ?: return ""

        return values.firstOrNull { field.valueSelected!!.equals(it.name, true) }
            ?.description ?: ""
    }

    // endregion --------------------------------------------------------------------


    // region -- Acciones sobre cuentas ---------------------------------------------

    /** Registra una nueva cuenta en la API. */
    private fun addBankAccount(params: HashMap<String, Any?>) {
        // On success, the returned masked account goes to onAccountAdded; failures go to
        // handleError, which reads the API error body.
        disposables.add(
            // Null values are left out, as the JSON body would drop them anyway.
            paymentsApi.addBankAccount(HashMap(params.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()))
                .applyLoadingToSingle()
                .subscribe(
                    { onAccountAdded(it.accountFull) },
                    ::handleError
                )
        )
    }

    /** Subida de foto (documentos del usuario). */
    fun uploadCertificate(file: File, fieldId: Int) {
        // The storage path is built from a string resource, the lowercased preference value and
        // the user id.
        val path = resourceProvider.getStringWithArgs(
            R.string.path_folder_bank_documents,
            prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey).lowercase(),
            profileManager.userId
        )

        // On success, the returned URL is written into the field that matches fieldId.
        disposables.add(
            storageManager.uploadPhoto(path, file)
                .applyLoadingToObservable()
                .subscribe({ setDocumentField(it, fieldId) }, ::showError)
        )
    }

    /** Aplica URL del certificado en el campo. */
    private fun setDocumentField(url: String?, fieldId: Int) {
        // Returns silently when the URL is null, when fieldId is neither 1 nor 2, or when no built
        // field has the matching id.
        val key = getDocumentKey(fieldId)
        if (url == null || key == null) return
        val field = formFields.value?.find { it.id.equals(key, true) } ?: return

        // Changes the shared field in place and then emits it so the UI refreshes that item.
        field.valueSelected = url
        selectedAccount.value = field
    }

    // endregion --------------------------------------------------------------------

    // region -- Estados principales de UI ---------------------------------------------------

    fun getFormFieldsLiveData(): LiveData<List<BankAccountFormModel>> = formFields
    /**
     * These getters expose read-only views of the private state, while refreshFlag can also be
     * written directly.
     */
    fun getSelectedAccountLiveData(): LiveData<BankAccountFormModel?> = selectedAccount
    fun getStatusLiveData(): LiveData<AccountAction> = status
    fun getStatusMessageLiveData(): LiveData<String?> = statusMessage // texto secundario o mensaje
    fun getActiveCardsLiveData(): LiveData<List<ActiveCardsResponse>> = activeCards
    fun getRefreshFlagLiveData(): LiveData<Boolean> = refreshFlag
    fun getLoadingLiveData(): LiveData<Boolean> = accountLoading

    // endregion --------------------------------------------------------------------

    // region -- Callbacks / eventos internos ---------------------------------------------

    /** Maneja respuesta exitosa al registrar una cuenta */
    private fun onAccountAdded(bankAccountMask: String) {
        // In the first-steps flow, the screen reports an analytics event and finishes with
        // RESULT_OK. Otherwise it shows the verifying dialog built around the masked account.
        if (fromFirstSteps) {
            analyticsManager.registerEvent("FIRST_STEPS_CONFIRM_BANK_ACCOUNT_INFO")
            finishActivitySource.value = FinishActivityModel(Activity.RESULT_OK)
        } else {
            showRegisteredAccountDialog(bankAccountMask)
        }
    }

    /** Cuando la carga de cuentas termina con error */
    private fun onAccountsError(throwable: Throwable) {
        // The failed load is tracked as a screen view with an error payload. The status becomes
        // Retry, which onStatusActionClicked ignores.
        getCourierAnalytics().trackEvent(
            CourierAnalyticsEvent.ViewBankAccountScreen(getCourierAnalytics().buildErrorEvent(throwable))
        )
        setStatus(AccountAction.Retry, null)
        showError(throwable)
    }

    // endregion --------------------------------------------------------------------

    // region -- Utilidades y comparadores ---------------------------------------------

    /** Construye modelos UI desde un gateway */
    private fun buildFormModels(gateway: GatewayResponse): List<BankAccountFormModel> {
        // Builds the list in this order: an optional title item, the gateway params, the
        // additional params and a terms item of type 3. All fields carry the gateway's name.
        val list = mutableListOf<BankAccountFormModel>()

        gateway.title?.let {
            list.add(
                BankAccountFormModel(
                    it,
                    gateway.subTitle,
                    category = "BANK_ACCOUNT_TITLE_LOCALE",
                    placeholder = it
                )
            )
        }

        list.addAll(createFormFields(gateway.name, false, gateway.params.map(::ParamsModel)))
        list.addAll(createFormFields(gateway.name, true, gateway.additionalParams?.map(::ParamsModel) ?: emptyList()))

        list.add(BankAccountFormModel("terms", type = 3))

        // groupBy keeps categories in the order they first appear, and each group is sorted by
        // descending index. For example, A(1), B(5), A(3) becomes A(3), A(1), B(5).
        return list.groupBy { it.category }
            .mapValues { it.value.sortedWith(FormFieldComparator()) }
            .flatMap { it.value }
    }

    /** Crear modelos desde parámetros */
    private fun createFormFields(gateway: String, isAdditional: Boolean, params: List<ParamsModel>) =
        params.map { param ->
            when (param.name) {
                "bank_certificate",
                "holder_id_photo" ->
                    BankAccountFormModel(param, gateway, isAdditional, 6)

                "account",
                "agent" ->
                    BankAccountFormModel(param, gateway, isAdditional, 1)

                "name",
                "address",
                "user_identification",
                "identification",
                "last_name" ->
                    BankAccountFormModel(param, gateway, isAdditional, 4)

                "state" ->
                    BankAccountFormModel(param, gateway, isAdditional, 2)

                "bank_id" ->
                    BankAccountFormModel(param, gateway, isAdditional, 2)

                "is_owner" ->
                    BankAccountFormModel(param, gateway, isAdditional, 3)

                "identification_type" ->
                    BankAccountFormModel(param, gateway, isAdditional, 5)

                "account_type" ->
                    BankAccountFormModel(param, gateway, isAdditional, 2)

                else -> BankAccountFormModel(
                    param,
                    gateway,
                    isAdditional,
                    if (param.type == "enum") 2 else 7
                )
            }
        }

    /** Ordena los campos de mayor a menor índice. */
    private class FormFieldComparator : Comparator<BankAccountFormModel> {
        /**
         * o2 is compared before o1, so the order is descending. sortedWith is stable, so equal
         * indexes keep their build order.
         */
        override fun compare(o1: BankAccountFormModel, o2: BankAccountFormModel) =
            compareValues(o2.index, o1.index)
    }

    // endregion --------------------------------------------------------------------

    // region -- Manejo de errores centralizado ---------------------------------------

    /** Maneja error genérico de servicios */
    private fun handleError(throwable: Throwable) {
        // The failure is reported to analytics before any parsing.
        trackError(throwable)

        var errorModel: ErrorActivationModel? = null

        // 💡 Parsear error body si viene en formato de API
        try {
            // Only HTTP errors have their body parsed. A parse exception is printed and leaves
            // errorModel null, which falls through to the generic message.
            if (throwable is HttpException) {
                val body = throwable.response()?.errorBody()
                errorModel = Gson().fromJson(ErrorMessageResolver.getBody(body), ErrorActivationModel::class.java)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // The generic path shows the connection message for an IOException. Otherwise it shows the
        // throwable's own message, or the resolver's user message when that is null.
        if (errorModel == null) {
            // ❗ Mostrar mensaje genérico
            val msg = if (throwable is IOException)
                resourceProvider.getString(R.string.error_check_connection)
            else
                throwable.message ?: ErrorMessageResolver.getUserErrorMessage(throwable)

            showErrorMessage(msg)
            return
        }

        // 💡 Extraer mensaje desde errorModel
        val finalMsg = errorModel.error?.message ?: ErrorMessageResolver.getUserErrorMessage(throwable)

        // The API's error message is preferred; the resolver's message is used when the error or
        // its message is missing.
        showErrorMessage(finalMsg)
    }

    // endregion --------------------------------------------------------------------

    // region -- Reglas y popups ----------------------------------------------------

    /** Decide qué rules abrir */
    private fun openRulesForField(tag: String?) {
        // A field with no rules, or no field matching the tag, opens nothing.
        val field = formFields.value
            ?.firstOrNull { it.id.equals(tag, ignoreCase = true) }
            ?: return

        if (!field.rules?.getValues().isNullOrEmpty()) {
            // The selector is titled with the field's description, and its options come from
            // buildReasons.
            addFragmentRequestSource.value = selectorFragment(field.description, buildReasons(field))
        }
    }

    /** Construye regla BANK_ID */
    private fun openBankIdRules() {
        // Same as openRulesForField, but it always uses the bank_id field and opens the bank
        // lookup.
        val bankField = formFields.value
            ?.firstOrNull { it.id.equals("bank_id", ignoreCase = true) }
            ?: return

        if (!bankField.rules?.getValues().isNullOrEmpty()) {
            addFragmentRequestSource.value = bankLookupModel(buildReasons(bankField))
        }
    }

    /** Construye lista de reasons */
    private fun buildReasons(field: BankAccountFormModel): List<ReasonDetail> {
        // For bank_id, each reason takes its id from rule.id as an Int, its label from the
        // description, and is selected when rule.id equals valueSelected. Other fields use
        // internalId and the rule name. A rule with a null id or label is skipped. note carries
        // the field id so that applySelectedReason can find the field again. Example: rule id "12"
        // with valueSelected "12" gives a selected reason 12 whose value is later stored as "12".
        val reasons = mutableListOf<ReasonDetail>()

        field.rules?.getValues()?.forEach { rule ->
            val (id, description, selected) =
                if (field.id.equals("bank_id", ignoreCase = true)) {
                    Triple(
                        rule.id.toInt(),
                        rule.description,
                        rule.id.equals(field.valueSelected, ignoreCase = true)
                    )
                } else {
                    Triple(
                        rule.internalId,
                        rule.name,
                        rule.name.equals(field.valueSelected, ignoreCase = true)
                    )
                }

            if (id != null && description != null) {
                reasons.add(ReasonDetail(id, description, selected, note = field.id))
            }
        }

        // Returns a read-only copy of the collected reasons.
        return reasons.toList()
    }

    // endregion ---------------------------------------------------------------------------

    // region -- Analytics y dialogs finales ----------------------------------------------------

    private fun getCourierAnalytics(): CourierAnalyticsManager =
        analyticsManager as CourierAnalyticsManager

    /**
     * Success counterpart of trackError; it runs only when the verifying dialog is shown, not in
     * the first-steps path.
     */
    private fun trackDefaultEvent() {
        getCourierAnalytics().trackEvent(
            CourierAnalyticsEvent.RegisterBankAccount()
        )
    }

    /**
     * Same event as trackDefaultEvent, but with the error attached.
     */
    private fun trackError(throwable: Throwable) {
        getCourierAnalytics().trackEvent(
            CourierAnalyticsEvent.RegisterBankAccount(getCourierAnalytics().buildErrorEvent(throwable))
        )
    }

    /** Diálogo cuando la cuenta queda en estado 'verificando' */
    private fun showRegisteredAccountDialog(bankAccount: String) {
        trackDefaultEvent()

        // Pressing the primary button reloads the accounts and, only after that load succeeds,
        // sets refreshFlag to true.
        dialogFragmentsSource.value = newConfirmationDialog {
            title =
                resourceProvider.getStringWithArgs(R.string.bank_account_verifying_process, bankAccount)
            subTitle = resourceProvider.getString(R.string.bank_account_activation_time)

            layoutResource = R.layout.dialog_registered_account
            isFullScreen = true
            primaryButtonTextRes = R.string.copy_understood

            onPrimaryButtonClicked = {
                loadBankAccounts { refreshFlag.value = true }
            }
        }
    }

    private fun showAccountStatusDialog(replacementDate: String) {
        dialogFragmentsSource.value = newConfirmationDialog {
            // Converts a timestamp with milliseconds and a zone offset into day/month/year for the
            // title; the value comes from dateAvailable and may be "".
            val date: String = DateTimeUtils.reformatDate(
                replacementDate,
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                "dd/MM/yyyy"
            )
            title = resourceProvider.getStringWithArgs(R.string.bank_account_replacement_date, date)
            primaryButtonTextRes = R.string.copy_understood
        }
    }

    // endregion --------------------------------------------------------------------
}
