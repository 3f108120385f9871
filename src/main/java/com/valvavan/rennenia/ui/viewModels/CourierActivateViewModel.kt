/*
 * Drives a courier's activation screen: it checks the profile for open blockers, sends the
 * activate request and turns each server answer or error into a dialog, a fragment, an activity
 * start or a snackbar. Identity checks run through selfie, liveness and document steps. Their
 * results go to the controller, and strict activation is polled until it is approved. State
 * reaches the activity through LiveData getters, and every Rx subscription goes into the shared
 * disposables. The fields currentFile, strictActivationVisible, lockedUntilTimestamp and the
 * selfie and identity data gate later calls, and createInstanceState and onRestoreInstanceState
 * carry them across recreation.
 */
package com.valvavan.rennenia.ui.viewModels

import android.app.Activity
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.google.gson.Gson
import com.valvavan.analytics.models.Supplier
import com.valvavan.base.models.AddFragmentModel
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.enums.ChangePhoneNumberErrorType
import com.valvavan.rennenia.lifecycle.PublishLiveData
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.controllers.CourierProfileController
import com.valvavan.rennenia.network.controllers.FraudPreventionController
import com.valvavan.rennenia.network.models.information.EncrypModelKey
import com.valvavan.rennenia.network.models.profile.ActivateResponse
import com.valvavan.rennenia.network.models.profile.ErrorActivationModel
import com.valvavan.rennenia.network.models.profile.ErrorModelDescription
import com.valvavan.rennenia.network.models.profile.IdentityVerification
import com.valvavan.rennenia.network.models.profile.ProfileResponse
import com.valvavan.rennenia.network.models.profile.ValvavanIdDocument
import com.valvavan.rennenia.network.models.profile.ValvavanIdLiveness
import com.valvavan.rennenia.network.models.profile.StrictActivation
import com.valvavan.rennenia.network.models.profile.TransportOption
import com.valvavan.rennenia.resolver.getActivationDialog
import com.valvavan.rennenia.ui.activities.TipsTakeSelfieActivity
import com.valvavan.rennenia.ui.activities.profile.SelfieCameraActivateUserActivity
import com.valvavan.rennenia.ui.activities.user.profile.IncidentActivity
import com.valvavan.rennenia.ui.dialogs.AccountAnotherDeviceDialog
import com.valvavan.rennenia.ui.genericModel.IdentityVerificationModel
import com.valvavan.rennenia.ui.modelViews.ActivationPendingTasksModelView
import com.valvavan.rennenia.ui.modelViews.ItemRadioButtonModel
import com.valvavan.rennenia.ui.modelViews.StrictActivationModelView
import com.valvavan.rennenia.utils.trackAlvotiaEvent
import com.valvavan.rumio.constants.ActivityCodes
import com.valvavan.storekeeper.R
import com.rennenia.location.LocationController
import java.io.File
import java.io.IOException
import java.text.DateFormat
import java.util.Locale
import retrofit2.HttpException
import unnamed.Analytics
import unnamed.ActivationEvent
import unnamed.ErrorMessageResolver
import unnamed.UserPreferenceKeys
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import unnamed.AntiFraudCipher
import unnamed.ErrorEvent
import unnamed.FraudPreventionService
import unnamed.AlvotiaActivationFragment
import unnamed.AlvotiaScreenConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.NotifyNewOrderUseCase
import unnamed.PrefsManager
import com.valvavan.rennenia.ui.dialogs.NewConfirmationDialog
import unnamed.RemoteConfig
import unnamed.ResourceProvider
import unnamed.SplitClientWrapper
import unnamed.StateLiveData
import unnamed.PhotoUploader
import unnamed.applySchedulers
import unnamed.applySpans
import unnamed.logEvent
import unnamed.logEventWithSuppliers
import unnamed.newConfirmationDialog
import unnamed.webViewActivity
import unnamed.orFalse
import unnamed.orZero
import com.valvavan.rennenia.ui.fragments.DeviceSelfManagementFragment
import unnamed.titleDrawable
import unnamed.formatPrice
import unnamed.pendingTaskModel
import java.util.Date

/**
 * Passes the shared dependencies up to ActivateViewModel. The profile, the loading calls and the
 * sources used here for dialogs, activity starts, fragments and accepted terms are declared there,
 * not in this class.
 */
class CourierActivateViewModel(
    private val prefsManager: PrefsManager,
    fraudPrevention: FraudPreventionController,
    private val courierAnalyticsManager: CourierAnalyticsManager,
    storageManager: PhotoUploader,
    private val courierProfileController: CourierProfileController,
    private val profileViewModel: CourierProfileViewModel,
    private val fraudPreventionService: FraudPreventionService,
    private val encryptUtil: AntiFraudCipher,
    private val splitController: SplitClientWrapper,
    resourceProvider: ResourceProvider,
    profileManager: ProfileManager,
    notifyNewOrderUseCase: NotifyNewOrderUseCase,
) : ActivateViewModel(profileViewModel, resourceProvider, profileManager, courierAnalyticsManager, notifyNewOrderUseCase) {

    /**
     * Selfie file taken on this screen. It is set only by onSelfieTaken and by restoring state,
     * and while it is non-null verifyNeedSelfie reports no selfie as needed.
     */
    private var currentFile: File? = null

    /**
     * Keeps showStrictActivation from adding DeviceSelfManagementFragment a second time.
     * hideStrictActivation clears it, it drives isButtonContainerVisible, and it survives
     * recreation through the instance state.
     */
    private var strictActivationVisible = false

    /**
     * Epoch milliseconds until which activation is locked, taken from an
     * activation_locked_storekeeper error. Zero, or any time already past, lets
     * updateProfileAndActivate go ahead; a successful activation resets it to zero.
     */
    private var lockedUntilTimestamp: Long = 0

    private val selfieEvent = StateLiveData<Unit>()
    /**
     * Starts false. verifyNeedSelfie sets it from the profile, and a finished identity
     * verification or a reset sets it back to false.
     */
    private val needSelfie = StateLiveData(false)
    private val validSelfie = StateLiveData(false)
    private val phoneStatus = StateLiveData(false)
    private val formEnabled = StateLiveData(true)
    /**
     * Receives "liveness" from startLiveness, or the current verification flow from
     * refreshLivenessStep, which may be null.
     */
    private val livenessStep = StateLiveData<String>()
    private val identityVerification = StateLiveData<IdentityVerificationModel>()
    private val resetEvent = StateLiveData<Unit>()
    private val activateEvent = StateLiveData<Unit>()
    private val transportOptions = StateLiveData<List<ItemRadioButtonModel>>()
    private val completionEvent = PublishLiveData<Unit>()
    private val strictActivation = StateLiveData<StrictActivationModelView>()

    /**
     * Read once at construction: true unless the strict_activation_off beta is on, so a later
     * change to that beta does not affect this instance.
     */
    private val strictActivationEnabled = !profileManager.isBetaEnabled("strict_activation_off")

    /**
     * Resolved on first access, so the preference read and the formatting happen then and not at
     * construction. Locale.ROOT keeps the lowercasing independent of the device language.
     */
    private val selfieStoragePath by lazy {
        resourceProvider.getFormattedString(
            R.string.path_selfie_folder,
            prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey).lowercase(Locale.ROOT),
            profileManager.userId
        )
    }

    /**
     * Fed from the additional requirements checkbox through postData and mapped into
     * checkboxChecked further down.
     */
    private val additionalRequirementsChecked = StateLiveData(false)

    // ScrollView.fullScroll direction for the activity.
    private val scrollEvent = PublishLiveData<Int>()

    /**
     * Built with the application context from resourceProvider at construction. getCurrentLocation
     * is the only caller.
     */
    private val locationController = LocationController(resourceProvider.getContext())

    /**
     * Must stay below the field declarations it reads. isStrictActivationLiveness reads
     * identityVerification and strictActivationEnabled, which Kotlin initializes in declaration
     * order before this block runs.
     */
    init {
        getEncryptionKey()
        courierAnalyticsManager.trackEvent(ActivationEvent.Opened(isStrictActivationLiveness()))
    }

    /**
     * Fetches the anti-fraud key on an IO thread and handles the result on the main thread. A
     * failure is only tracked, with success left at its default of false, and the cipher key is
     * left unset.
     */
    private fun getEncryptionKey() {
        disposables.add(
            fraudPreventionService.getEncryptKey()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleSuccessfulEncryptionProcess) { throwable ->
                    trackEncryptionKeyResult(errorReason = courierAnalyticsManager.buildErrorEvent(throwable))
                }
        )
    }

    /**
     * The key is handed to the cipher even when blank, but a blank value is reported to analytics
     * as a failed fetch.
     */
    private fun handleSuccessfulEncryptionProcess(key: EncrypModelKey) {
        val value = key.getValue()
        encryptUtil.setKey(value)
        trackEncryptionKeyResult(!value.isBlank())
    }

    /**
     * The error path passes only errorReason, so its success flag stays false.
     */
    private fun trackEncryptionKeyResult(success: Boolean = false, errorReason: ErrorEvent? = null) {
        courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.EncryptionKeyGotten(success, errorReason))
    }

    /**
     * The map step applies verifyNeedSelfie before anything downstream sees the response and
     * returns the response unchanged. The three doOnSuccess steps then run in the order written.
     * An error from the base Single skips all four steps.
     */
    override fun getProfile(): Single<ProfileResponse> =
        super.getProfile()
            .map {
                verifyNeedSelfie(it.needSelfie)
                it
            }
            .doOnSuccess { updatePhoneStatus() }
            .doOnSuccess { validateStrictActivation(it.identityVerification) }
            .doOnSuccess { validateTransportOptions(it.transportOptions) }

    /**
     * Loading is hidden only on success. An error goes to handleError, which shows it as a service
     * error.
     */
    override fun updateProfile() {
        disposables.add(
            getProfile()
                .subscribe({ hideLoading() }, ::handleError)
        )
    }

    /**
     * Falls back to the cached profile, if there is one, so that the identity verification and
     * selfie state still match the last known server data before the error is shown.
     */
    private fun handleError(throwable: Throwable) {
        profileManager.profile?.let { response ->
            validateStrictActivation(response.identityVerification)
            verifyNeedSelfie(response.needSelfie)
        }
        showServiceError(throwable)
    }

    /**
     * True only when the server asks for a selfie and none has been taken here. For example, after
     * onSelfieTaken stores a file, a profile with needSelfie true still yields false.
     */
    private fun verifyNeedSelfie(needSelfie: Boolean) {
        this.needSelfie.setData(needSelfie && currentFile == null)
    }

    /**
     * Needs the flow_liveness beta. A null verification leaves any earlier model in place instead
     * of clearing it.
     */
    private fun validateStrictActivation(identityVerification: IdentityVerification?) {
        if (profileManager.isBetaEnabled("flow_liveness") && identityVerification != null) {
            this.identityVerification.setData(IdentityVerificationModel(identityVerification))
        }
    }

    /**
     * An option is marked selected only when the transportation method is active and its key
     * equals the current method. When the method is inactive, no option is selected.
     */
    private fun validateTransportOptions(transportOptions: List<TransportOption>) {
        val items = transportOptions.map { transportOption ->
            val selected = if (profileViewModel.getTransportationMethodActive().get().orFalse()) {
                (profileViewModel.getTransportationMethod().get() ?: "") == transportOption.key
            } else {
                false
            }

            ItemRadioButtonModel(transportOption.key, transportOption.label, selected)
        }

        this.transportOptions.setData(items)
    }

    /**
     * True only when the stored country ISO code is "co", compared ignoring case.
     */
    private fun updatePhoneStatus() {
        phoneStatus.setData(
            prefsManager.getString(UserPreferenceKeys.countryCodeIsoKey).equals("co", ignoreCase = true)
        )
    }

    /**
     * Finishes the screen first, then tracks the successful activation and clears any lock, so a
     * later attempt is not blocked by an old timestamp.
     */
    private fun onActivationSuccess(status: Boolean) {
        finishWithResult()
        trackActivateUser(status)
        lockedUntilTimestamp = 0L
    }

    /**
     * A true status activates. A false status goes to the strict activation path when that is
     * enabled, and to the generic error path otherwise. In the generic path the plain Throwable is
     * neither an HttpException nor an IOException, so its resource message is what
     * handlerActivationError shows.
     */
    private fun handleResponseActivateUserService(response: ActivateResponse) {
        if (response.status) {
            onActivationSuccess(response.status)
        } else if (!response.status && strictActivationEnabled) {
            handleStrictActivation(response.strictActivation)
        } else {
            handlerActivationError(
                Throwable(resourceProvider.getString(R.string.devices_liveness_process_failed_message))
            )
        }
    }

    /**
     * Hides loading itself, because this can also be reached from
     * handleResponseActivateUserService outside the Rx chain.
     */
    private fun handlerActivationError(throwable: Throwable) {
        hideLoading()
        var errorModel: ErrorActivationModel? = null
        // Only HTTP errors carry a JSON body. A parse failure is printed and swallowed, so the
        // message fallback below still runs. The OkHttp error body can be read only once.
        try {
            if (throwable is HttpException) {
                val errorBody = throwable.response()?.errorBody()
                errorModel = Gson().fromJson(errorBody?.string(), ErrorActivationModel::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (errorModel != null) {
            handleActivationErrorModel(errorModel, throwable)
        } else {
            // Network IO failures get the check-connection text. Any other error shows its own
            // message, or the resolver's text when it has none.
            showErrorMessage(
                if (throwable is IOException) {
                    resourceProvider.getString(R.string.error_check_connection)
                } else {
                    throwable.message ?: ErrorMessageResolver.getUserErrorMessage(throwable)
                }
            )
        }
    }

    /**
     * The fixed codes are matched before the Alvotia list. A code in both gets the fixed
     * handling. Without an error code the throwable's message is shown.
     */
    fun handleActivationErrorModel(responseBody: ErrorActivationModel, throwable: Throwable) {
        val error = responseBody.error
        val errorCode = error?.errorCode
        // The is-String check also excludes a null code, and it lets the when compare the code
        // with plain strings.
        if (error != null && errorCode is String) {
            when (errorCode) {
                "storekeepers.pass_second_limit_for_activation" -> {
                    val dialogConfirmation = provideCourierUnableActivateDialog()
                    dialogFragmentsSource.setValue(dialogConfirmation)
                }
                "storekeepers.activation_device_not_found" -> {
                    val dialogConfirmation = AccountAnotherDeviceDialog()
                    dialogFragmentsSource.setValue(dialogConfirmation)
                }
                "storekeepers.has_active_emergency" -> {
                    handleActiveEmergency(error)
                }
                "activation_locked_storekeeper" -> {
                    handleActivationLocked(error)
                }
                in getAlvotiaErrorCodes() -> {
                    if (isAlvotiaScreenEnabled()) {
                        addFragmentRequestSource.setValue(AddFragmentModel(AlvotiaActivationFragment::class.java))
                    } else {
                        showErrorMessage(error.message)
                    }
                }
                else -> {
                    showErrorMessage(error.message)
                }
            }
        } else {
            showErrorMessage(throwable.message ?: ErrorMessageResolver.getUserErrorMessage(throwable))
        }
    }

    /**
     * Split on commas without trimming. For example, "a,b" gives ["a","b"], but "a, b" gives
     * ["a"," b"], so the code "b" would not match.
     */
    private fun getAlvotiaErrorCodes(): List<String> =
        RemoteConfig.get("alvotia_activation_screen_error_codes", "").split(",")

    /**
     * A missing experiment config, or a result that is not an AlvotiaScreenConfig, counts as
     * disabled.
     */
    private fun isAlvotiaScreenEnabled(): Boolean {
        val config = splitController.getExperiment(
            "alvotia_activation_screen",
            AlvotiaScreenConfig::class.java
        ) as AlvotiaScreenConfig?
        return config?.isEnabled.orFalse()
    }

    /**
     * Opens the incident screen only when the error carries data; otherwise the server message is
     * shown.
     */
    private fun handleActiveEmergency(description: ErrorModelDescription) {
        if (description.data != null) {
            startActivityState.setValue(StartActivityModel(IncidentActivity::class.java))
        } else {
            showErrorMessage(description.message)
        }
    }

    /**
     * Stores the lock time and asks for the dialog. If that time is already past, the dialog call
     * shows nothing, and no message appears either.
     */
    private fun handleActivationLocked(description: ErrorModelDescription) {
        val timestamp = description.data?.timestamp
        if (timestamp != null) {
            lockedUntilTimestamp = timestamp.toLong()
            showActivationLockedErrorDialog()
        } else {
            showErrorMessage(description.message)
        }
    }

    /**
     * The title shows the courier's debt, formatted as a price, inside the limit text. The dialog
     * can be cancelled, and it has no close button.
     */
    private fun provideCourierUnableActivateDialog(): NewConfirmationDialog =
        newConfirmationDialog {
            setTitleText(
                resourceProvider.getFormattedString(
                    R.string.debt_title_limit,
                    formatPrice(profileManager.getStorekeeperDebt())
                )
            )
            setMessageText(
                resourceProvider.getString(R.string.debt_message_limit)
            )
            isCancellable = true
            showClose = false
            setPositiveButtonText(
                R.string.copy_understood
            )
        }

    /**
     * Sends the event to courier analytics and the same event to Alvotia. The Alvotia device id
     * joins the registry key and the user id with an underscore; for example, key "AR" and user 42
     * give "AR_42".
     */
    override fun trackActivateUser(isSuccess: Boolean, errorReason: ErrorEvent?) {
        val event = CourierAnalyticsEvent.ActivateUser(
            profileManager.profile,
            getCourierProfileViewModel().getTransportationMethod().get(),
            errorReason
        )
        courierAnalyticsManager.trackEvent(event)
        val deviceId = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey) + "_" + profileManager.userId
        trackAlvotiaEvent(event.eventName, deviceId, event.params)
    }

    // Returns true when the activation is still locked and the dialog was shown.
    private fun showActivationLockedErrorDialog(): Boolean {
        // takeIf drops a zero or past timestamp, so nothing is tracked or shown and the method
        // returns false. A future lock is tracked and shown as a dialog with the return date and
        // time in the device's medium date and short time formats.
        return lockedUntilTimestamp.takeIf { it > System.currentTimeMillis() }?.let(::Date)?.let { activationLockedDateLimit ->
            courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.ActivationLocked(activationLockedDateLimit))
            val activationLockedErrorDialog = newConfirmationDialog {
                titleDrawable {
                    setDrawableRes(R.drawable.ic_face_sad)
                    setDrawablePaddingRes(R.dimen.spacing_large)
                }
                setTitleRes(R.string.the_system_has_disconnected_you_because_you_released_an_order)
                setMessageText(
                    resourceProvider.getFormattedString(
                        R.string.returns_at,
                        DateFormat.getDateInstance(DateFormat.MEDIUM).format(activationLockedDateLimit),
                        DateFormat.getTimeInstance(DateFormat.SHORT).format(activationLockedDateLimit)
                    )
                )
                setPositiveButtonText(R.string.copy_understood)
            }
            dialogFragmentsSource.setValue(activationLockedErrorDialog)
        } != null
    }

    /**
     * Activation blocked by requirements shows a snackbar. Otherwise activateEvent tells the
     * activity to continue.
     */
    protected fun requestActivate() {
        if (profileManager.isActivationBlockedByRequirements()) {
            showErrorSnackBar(R.string.activate_user_blocked)
        } else activateEvent.setData(Unit)
    }

    /**
     * An active lock stops the whole flow. Otherwise the profile is saved first and the activate
     * request runs only after that save succeeds. An error from either step is tracked as a failed
     * activation and then sent to handlerActivationError. Loading is shown on subscribe and hidden
     * in doFinally. The profile must be a CourierProfileViewModel for the cast to succeed.
     */
    fun updateProfileAndActivate() {
        if (!showActivationLockedErrorDialog()) {
            val courierProfileViewModel = profile as CourierProfileViewModel
            val disposable = courierProfileViewModel.update()
                .flatMap {
                    activateUserProcess()
                }.doOnError {
                    trackActivateUser(false, courierAnalyticsManager.buildErrorEvent(it))
                }.doOnSubscribe {
                    showLoading()
                }.doFinally {
                    hideLoading()
                }.subscribe(::handleResponseActivateUserService, ::handlerActivationError)

            disposables.add(disposable)
        }
    }

    /**
     * Continues when no selfie is needed, or when one is needed and has been validated. If
     * needSelfie has no value yet, both checks fail and nothing happens, and the same is true when
     * a selfie is needed but not yet valid.
     */
    override fun continueActivationProcess() {
        if (needSelfie.getData() == false || (needSelfie.getData().orFalse() && validSelfie.getData().orFalse())) {
            super.continueActivationProcess()
        }
    }

    /**
     * A courier with an empty phone gets the fill-all-fields snackbar. Any other courier goes
     * through requestActivate's requirement check.
     */
    override fun onActivationBlocked() {
        val courierProfileViewModel = profile as CourierProfileViewModel
        if (!courierProfileViewModel.isPhoneEmpty()) {
            requestActivate()
        } else {
            showErrorSnackBar(R.string.activate_fill_all_fields)
        }
    }

    fun activateUserProcess(): Single<ActivateResponse> =
        profileManager.updateUserState("activate")

    fun startLiveness() =
        livenessStep.setData("liveness")

    /**
     * The confirmation written into profileViewModel is what isFaceMaskValid and isFaceMaskPending
     * read.
     */
    fun onFaceMaskConfirmed(isConfirmed: Boolean) {
        courierAnalyticsManager.trackFaceMaskPicture(isConfirmed)
        profileViewModel.getConfirmed().setValue(isConfirmed)
    }

    /**
     * Uses setValue, not setData, and can emit null when there is no identity verification.
     */
    fun refreshLivenessStep() =
        livenessStep.setValue(identityVerification.getData()?.verificationFlow)

    /**
     * Does nothing while strict activation is disabled. A result goes to validateResponseService,
     * and an error becomes a service error.
     */
    fun updateStrictActivation() {
        if (strictActivationEnabled) {
            disposables.add(
                applySchedulers(courierProfileController.getStrictActivation())
                    .subscribe(::validateResponseService, ::showServiceError)
            )
        }
    }

    fun onSelfieValidated() {
        validSelfie.setData(true)
    }

    /**
     * Request code 20021 is what trackActivityResult reports as FACE_MASK.
     */
    private fun openFaceMaskCamera() {
        courierAnalyticsManager.logEventWithSuppliers("TAKE_FACE_MASK", mapOf("SUCCESS" to "true"))
        startActivityState.setValue(
            StartActivityModel(
                SelfieCameraActivateUserActivity::class.java,
                mapOf("IMAGE_TYPE_VALIDATION" to "face_mask_validation"),
                20021
            )
        )
    }

    /**
     * The URL comes from remote config, with the blog URL as a fallback through getRemoteUrl.
     */
    fun openAdditionalRequirements() {
        val urlFile = getRemoteUrl("courier_additional_requirements_link")
        startActivityState.setValue(webViewActivity(urlFile))
    }

    fun getAdditionalRequirementsText(): String {
        return RemoteConfig.get("courier_additional_requirements_text", "")
    }

    /**
     * A selection of 1 opens the terms and conditions. Any other value opens the privacy policy.
     */
    fun openLegalLink(termsSelection: Int) {
        val urlFile = if (termsSelection == 1) {
            getRemoteUrl("courier_terms_and_conditions_link")
        } else {
            getRemoteUrl("courier_privacy_policy_link")
        }
        startActivityState.setValue(webViewActivity(urlFile))
    }

    /**
     * Requires the registry key to equal "AR" exactly, with case counted, and the remote text to
     * be non-blank.
     */
    fun showAdditionalRequirements(): Boolean =
        prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey) == "AR" && !getAdditionalRequirementsText().isBlank()

    /**
     * Checkbox ids other than these two are ignored.
     */
    fun onCheckedChanged(view: View, isChecked: Boolean) {
        when (view.id) {
            R.id.checkBox_confirm_state -> {
                onConfirmStateChecked(isChecked)
            }
            R.id.checkBox_additional_requirements -> {
                additionalRequirementsChecked.postData(isChecked)
            }
        }
    }

    fun getAdditionalRequirementsChecked(): LiveData<Boolean> = additionalRequirementsChecked

    // The additional requirements' box counts only where they are shown.
    private val checkboxChecked = additionalRequirementsChecked.map { checked -> checked || !showAdditionalRequirements() }
    /**
     * For example, with the additional requirements hidden, an unchecked box still yields true.
     * showAdditionalRequirements is re-evaluated on each emission.
     */
    fun getCheckboxChecked(): LiveData<Boolean> = checkboxChecked

    // The activate button's container, hidden while the strict activation's status covers the form.
    fun isButtonContainerVisible(): Boolean = !strictActivationVisible

    /**
     * Tracks the check and posts it to termsAccepted, whichever value it has.
     */
    private fun onConfirmStateChecked(isChecked: Boolean) {
        courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.ConfirmStateChecked("activation"))
        termsAccepted.postValue(isChecked)
    }

    // True when no face mask is requested, otherwise the face mask confirmation.
    fun isFaceMaskValid(): LiveData<Boolean> =
        profileViewModel.getConfirmed().switchMap { faceMaskConfirmed ->
            profileViewModel.getFaceMaskRequested().map { requestFaceMask ->
                if (!requestFaceMask) true else faceMaskConfirmed
            }
        }

    /**
     * APPROVED resets the identity flow. Any other state, including a null one, is handed to
     * showStrictActivationStatus, which ignores a null state.
     */
    private fun validateResponseService(activationStrict: StrictActivation) {
        if (activationStrict.livenessState == "APPROVED") {
            resetIdentityVerification()
        } else {
            val strictActivationView = StrictActivationModelView(activationStrict)
            showStrictActivationStatus(strictActivationView)
        }
    }

    /**
     * A null activation or liveness state returns quietly. PENDING, REJECTED, RETRIED and FAILED
     * show the status fragment, and any other value, such as APPROVED, hides it.
     */
    private fun handleStrictActivation(activation: StrictActivation?) {
        val livenessState = activation?.livenessState ?: return
        when (livenessState) {
            "PENDING", "REJECTED", "RETRIED", "FAILED" ->
                showStrictActivationStatus(StrictActivationModelView(activation))
            else -> hideStrictActivation()
        }
    }

    /**
     * A view model without a liveness state is neither tracked nor shown.
     */
    private fun showStrictActivationStatus(strictActivationView: StrictActivationModelView) {
        strictActivationView.livenessState?.let { verificationStatus ->
            courierAnalyticsManager.trackEvent(ActivationEvent.StrictActivationShown(verificationStatus))
            strictActivation.setData(strictActivationView)
            showStrictActivation()
        }
    }

    /**
     * Adds the fragment only on the first call after the flag is cleared.
     */
    private fun showStrictActivation() {
        if (!strictActivationVisible) {
            strictActivationVisible = true
            addFragmentRequestSource.setValue(AddFragmentModel(DeviceSelfManagementFragment::class.java))
        }
    }

    /**
     * The checks run in order and the first match wins: a pending phone update, then a face mask
     * still to confirm, then mandatory tasks, then optional tasks, then the base activation. For
     * example, an identity verification that is present, with no pending face mask and no tasks,
     * reaches the else branch. A pending face mask while an identity verification is present also
     * ends there.
     */
    override fun onActivateClicked() {
        if (isPhoneNumberUpdatePending()) {
            showPhoneNumberStatusDialog()
        } else if (identityVerification.getData() == null && isFaceMaskPending()) {
            showErrorSnackBar(R.string.activation_request_face_mask_validation_error)
        } else if (profileManager.getPendingMandatoryTasks() != null && !isFaceMaskPending()) {
            showBlockingTasksDialog()
        } else if (profileManager.getPendingOptionalTasks() != null && !isFaceMaskPending()) {
            showPendingTasksDialog()
        } else if (identityVerification.getData() == null && !isFaceMaskPending()) {
            super.onActivateClicked()
        } else {
            showErrorSnackBar(R.string.activate_fill_all_fields)
            // Brings the fields still to fill into view.
            scrollEvent.setValue(View.FOCUS_UP)
        }
    }

    fun getScrollEvent(): LiveData<Int> = scrollEvent

    /**
     * Tracks the activation as failed, then the mandatory task as fixed, before the dialog opens.
     */
    private fun showBlockingTasksDialog() {
        trackActivateUser(false)
        profileManager.getPendingMandatoryTasks()?.let {
            trackPendingTask(it, true)
            showDialogToFinishTasks(it)
        }
    }

    /**
     * Tracks the failed activation. Optional tasks are tracked only later, when the courier picks
     * an action in the dialog.
     */
    private fun showPendingTasksDialog() {
        trackActivateUser(false)
        profileManager.getPendingOptionalTasks()?.let {
            showDialogToFinishTasks(it)
        }
    }

    /**
     * Full-screen dialog with a bold title and the profile phone in bold green. Its positive
     * button closes the view, so activation does not go on while the number change is pending.
     */
    private fun showPhoneNumberStatusDialog() {
        val dialogConfirmation = newConfirmationDialog {
            titleDrawable { setDrawableRes(R.drawable.ic_clock_3d_blue) }
            setTitleText(
                applySpans(
                    resourceProvider.getString(R.string.phone_number_update_status_pending_error),
                    resourceProvider.getString(R.string.phone_number_update_status_pending_error),
                    StyleSpan(Typeface.BOLD),
                    AbsoluteSizeSpan(resourceProvider.getDimensionPixelSize(R.dimen.font_h2))
                )
            )
            setMessageText(
                applySpans(
                    profileManager.profile?.phone.toString(),
                    profileManager.profile?.phone.toString(),
                    StyleSpan(Typeface.BOLD),
                    ForegroundColorSpan(
                        ContextCompat.getColor(resourceProvider.getContext(), R.color.green)
                    ),
                    AbsoluteSizeSpan(resourceProvider.getDimensionPixelSize(R.dimen.font_subtitle))
                )
            )
            setPositiveButtonText(R.string.copy_understood)
            setOnPositiveClick { closeView() }
            setLayoutRes(R.layout.dialog_generic_confirmation_fullscreen)
            setFullScreen(true)
        }

        dialogFragmentsSource.setValue(dialogConfirmation)
    }

    private fun isPhoneNumberUpdatePending() =
        profileManager.getPhoneNumberState() ==
            ChangePhoneNumberErrorType.PHONE_NUMBER_UPDATE_STATUS_PENDING.value

    /**
     * Pending only when a face mask is requested (true) and its confirmation is exactly false. A
     * null confirmation does not count as pending.
     */
    private fun isFaceMaskPending() =
        profileViewModel.getFaceMaskRequested().value == true && profileViewModel.getConfirmed().value == false

    /**
     * The dialog's two actions lead to onContinueWithPendingTasks and onFinishPendingTasks.
     */
    private fun showDialogToFinishTasks(tasks: ActivationPendingTasksModelView) {
        dialogFragmentsSource.setValue(
            getActivationDialog(
                tasks,
                { onContinueWithPendingTasks(tasks) },
                { onFinishPendingTasks(tasks) }
            )
        )
    }

    /**
     * The task is tracked as not fixed, and activation is requested anyway.
     */
    private fun onContinueWithPendingTasks(tasks: ActivationPendingTasksModelView) {
        trackPendingTask(tasks, false)
        super.onActivateClicked()
    }

    /**
     * The task is tracked as fixed here. If its key maps to no screen, the
     * screen closes with KEY_SHOW_CHECKLIST set to the opposite of the home-with-widgets flag.
     */
    private fun onFinishPendingTasks(tasks: ActivationPendingTasksModelView) {
        trackPendingTask(tasks, true)

        pendingTaskModel(tasks.key)?.let { startActivityModel ->
            startActivityState.setValue(startActivityModel)
        } ?: finishWithResult(mapOf("KEY_SHOW_CHECKLIST" to !isHomeWithWidgetsEnabled()))
    }

    /**
     * Tasks without a view name are not tracked.
     */
    private fun trackPendingTask(tasks: ActivationPendingTasksModelView, isFixed: Boolean) {
        tasks.getViewName()?.let { analyticsName ->
            courierAnalyticsManager.trackEvent(ActivationEvent.PendingTask(analyticsName, isFixed))
        }
    }

    private fun isHomeWithWidgetsEnabled() =
        profileManager.isBetaEnabled("show_home_with_widgets")

    /**
     * Sends the event only to Braze through the suppliers list.
     */
    fun trackAnalyticsEvent(analyticsEvent: Analytics.AnalyticsEvent) {
        courierAnalyticsManager.logEventWithSuppliers(
            analyticsEvent.eventName,
            analyticsEvent.data,
            suppliers = listOf(Supplier.BRAZE)
        )
    }

    // Location result and errors are ignored.
    fun getCurrentLocation() {
        val disposable = applySchedulers(
            locationController.getCurrentLocation2()
        ).subscribe({ }, { })

        disposables.add(disposable)
    }

    /**
     * result is true only for the authentication request code. The type comes from the request
     * codes this class starts with: 20020 from takeSelfie, 20021 from the face mask camera and
     * 20022 from openSelfieTips. For example, 20022 gives result false and type
     * "strict_activation"; an unknown code gives a null type.
     */
    fun trackActivityResult(requestCode: Int, resultCode: Int) {
        val authenticationCode = ActivityCodes.AUTHENTICATION_REQUEST_CODE

        val result = requestCode == authenticationCode.code

        val type: String? = if (requestCode == 20020) {
            "Selfie"
        } else if (requestCode == 20021) {
            "FACE_MASK"
        } else if (requestCode == authenticationCode.code) {
            "rumio"
        } else if (requestCode == 20022) {
            "strict_activation"
        } else null

        courierAnalyticsManager.trackEvent(
            CourierAnalyticsEvent.ActivityResult(
                result,
                getResultName(resultCode),
                type,
            )
        )
    }

    /**
     * Result codes other than OK, CANCELED and FIRST_USER give null.
     */
    private fun getResultName(resultCode: Int): String? =
        when (resultCode) {
            Activity.RESULT_OK -> "SUCCESSFUL_OPERATION"
            Activity.RESULT_CANCELED -> "CANCELLED_OPERATION"
            Activity.RESULT_FIRST_USER -> "OPERATION_DEFINED_BY_USER"
            else -> null
        }

    /**
     * The blog URL resource is the default when the remote key has no value.
     */
    private fun getRemoteUrl(key: String): String =
        RemoteConfig.get(key, resourceProvider.getString(R.string.valvavan_blog_url))

    /**
     * Clearing the flag lets the next showStrictActivation add the fragment again. completionEvent
     * tells the activity that the fragment is hidden.
     */
    fun hideStrictActivation() {
        strictActivationVisible = false
        completionEvent.setValue(Unit)
    }

    fun getStrictActivationHidden(): LiveData<Unit> = completionEvent

    /**
     * Uses postValue, so it can be called off the main thread. Confirming the dialog opens the
     * face mask camera.
     */
    fun requestFaceMaskPhotoDialog() {
        val faceMaskDialog = newConfirmationDialog {
            titleDrawable { setDrawableRes(R.drawable.ic_face_mask) }
            setTitleRes(R.string.activation_request_face_mask_information_title)
            setMessageRes(R.string.activation_request_face_mask_information_text)
            setPositiveButtonText(R.string.camera_take_picture)
            setOnPositiveClick {
                openFaceMaskCamera()
            }
        }
        dialogFragmentsSource.postValue(faceMaskDialog)
    }

    fun getFormEnabled(): LiveData<Boolean> = formEnabled

    // Picks the face-mask title with gloves. No profile field carries it yet, so it stays false.
    private val glovesRequired = StateLiveData(false)
    fun getGlovesRequired(): LiveData<Boolean> = glovesRequired

    /**
     * Only the documents flow has a value: the requirement id as text, or an empty string when it
     * is missing. For example, requirement 7 gives "7". Other flows give null.
     */
    fun getReportingCriteria(): String? {
        var reportingCriteria: String? = null
        if (getIdentityVerification().value?.verificationFlow == "documents") {
            reportingCriteria = getIdentityVerification().value?.requirementId?.toString() ?: ""
        }
        return reportingCriteria
    }

    /**
     * Only the liveness flow has a value: its type, or an empty string. Other flows give null.
     */
    fun getLivenessType(): String? {
        var livenessType: String? = null
        if (getIdentityVerification().value?.verificationFlow == "liveness") {
            livenessType = getIdentityVerification().value?.type ?: ""
        }
        return livenessType
    }

    /**
     * Missing string fields are sent as empty strings, and the requirement id goes through orZero
     * before toString.
     */
    fun trackIdentityVerification() {
        val identityVerificationLocal = getIdentityVerification().value
        courierAnalyticsManager.trackEvent(
            CourierAnalyticsEvent.IdentityVerificationData(
                mapOf(
                    "USER_FLOW" to "activation",
                    "IDENTITY_FLOW" to (identityVerificationLocal?.verificationFlow ?: ""),
                    "TRANSACTION_CODE" to (identityVerificationLocal?.transactionCode ?: ""),
                    "CALLBACK" to (identityVerificationLocal?.callback ?: ""),
                    "REQUIREMENT_ID" to identityVerificationLocal?.requirementId.orZero().toString(),
                    "WORKFLOW" to (identityVerificationLocal?.workflow ?: ""),
                    "TYPE" to (identityVerificationLocal?.type ?: ""),
                    "CUSTOMER_ID" to getCustomerId(),
                    "REPORTING_CRITERIA" to (getReportingCriteria() ?: "")
                )
            )
        )
    }

    fun getCustomerId() = profileManager.userId.toString()

    fun getIdentityVerification(): LiveData<IdentityVerificationModel> = identityVerification

    /**
     * A null or blank path is ignored. Otherwise the file is stored and the selfie is marked
     * valid; needSelfie itself changes only on the next verifyNeedSelfie.
     */
    fun onSelfieTaken(currentPhotoPath: String?) {
        if (!currentPhotoPath.isNullOrBlank()) {
            val file = File(currentPhotoPath)
            trackIdentityFlow("Selfie")
            currentFile = file
            onSelfieValidated()
        }
    }

    private fun trackIdentityValidation(step: String, errorReason: ErrorEvent? = null) {
        courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.IdentityValidationError(step, errorReason))
    }

    /**
     * Shows the error and tracks the failed step with the event built from the throwable.
     */
    private fun onIdentityVerificationError(flow: String, throwable: Throwable) {
        showServiceError(throwable)
        trackIdentityValidation(flow, courierAnalyticsManager.buildErrorEvent(throwable))
    }

    /**
     * With the old_selfie beta, selfieEvent tells the activity to handle the selfie itself.
     * Otherwise loading is shown and the camera opens with request code 20020.
     */
    fun takeSelfie() {
        if (profileManager.isBetaEnabled("old_selfie")) {
            selfieEvent.setData(Unit)
        } else {
            showLoading()
            startActivityState.setValue(
                StartActivityModel(SelfieCameraActivateUserActivity::class.java, requestCode = 20020)
            )
        }
    }

    /**
     * A missing provider is sent as an empty string.
     */
    fun sendResultLiveness(transactionCode: String) {
        // The origin is the verification type, and the user id is sent as a Long.
        val valvavanIdLiveness = ValvavanIdLiveness(
            identityVerification.getData()?.provider ?: "",
            profileManager.userId.toLong(),
            transactionCode,
            origin = identityVerification.getData()?.type,
        )

        disposables.add(
            courierProfileController.submitLiveness(valvavanIdLiveness).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { onIdentityVerificationSent("liveness") },
                { throwable -> onIdentityVerificationError("liveness", throwable) }
            )
        )
    }

    fun getSelfieEvent(): LiveData<Unit> = selfieEvent

    fun getLivenessStep(): LiveData<String> = livenessStep

    fun getNeedSelfie(): LiveData<Boolean> = needSelfie

    fun getStrictActivation(): LiveData<StrictActivationModelView> = strictActivation

    fun getTransportOptions(): LiveData<List<ItemRadioButtonModel>> = transportOptions

    fun sendResultDocument(transactionCode: String) {
        // Both the model and its requirement id are needed. Without them the call throws
        // UnsupportedOperationException synchronously to the caller, such as onDocumentsResult.
        val verificationModel = identityVerification.getData()
        val requirementId = identityVerification.getData()?.requirementId
        if (verificationModel != null && requirementId != null) {
            val document = ValvavanIdDocument(
                verificationModel.provider,
                profileManager.userId.toLong(),
                transactionCode,
                requirementId
            )
            disposables.add(
                courierProfileController.submitIdDocument(document).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { onIdentityVerificationSent("documents") },
                    { throwable -> onIdentityVerificationError("documents", throwable) }
                )
            )
        } else {
            throw UnsupportedOperationException("Document was not found")
        }
    }

    fun getValidSelfie(): LiveData<Boolean> = validSelfie

    fun getPhoneStatus(): LiveData<Boolean> = phoneStatus

    /**
     * Uses postData, so it can be called from any thread.
     */
    fun setFormEnabled(flag: Boolean) =
        formEnabled.postData(flag)

    /**
     * Reports a failed identity step of the activation as a face validation of USER_ACTIVATION,
     * like the phone number change does.
     */
    fun trackActivationError(flow: String, errorMessage: String? = null, errorCode: String? = null) {
        // The provider comes from the cached profile and is null when there is no profile.
        courierAnalyticsManager.trackFaceValidation(
            "USER_ACTIVATION",
            flow,
            profileManager.profile?.identityVerification?.provider,
            errorMessage,
            errorCode
        )
    }

    fun trackActivationStarted() {
        courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.StartWorkPeriod(true))
    }

    fun trackStartVerification() {
        courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.VerificationStarted("activation"))
    }

    /**
     * The result code is sent as its name from getResultName, which gives null for unknown codes.
     */
    fun trackVerificationResult(
        status: String,
        description: String?,
        resultCode: Int,
        completed: Boolean,
        model: IdentityVerificationModel?
    ) {
        courierAnalyticsManager.trackEvent(
            CourierAnalyticsEvent.ValvavanIDResponse(status, description, getResultName(resultCode), completed, model)
        )
    }

    /**
     * Order matters. The local selfie and identity state are cleared and the activity is told to
     * reset before updateProfile refetches, because that refetch may set the identity verification
     * again. Then the strict activation fragment is hidden.
     */
    private fun resetIdentityVerification() {
        needSelfie.setData(false)
        identityVerification.setValue(null)
        resetEvent.setData(Unit)
        updateProfile()
        hideStrictActivation()
    }

    fun getResetEvent(): LiveData<Unit> = resetEvent

    fun trackIdentityFlow(flow: String, transactionCode: String? = null, callback: String? = null) {
        courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.IdentityFlow(
            "USER_ACTIVATION",
            flow,
            getIdentityProvider(flow),
            transactionCode,
            callback
        ))
    }

    /**
     * The Selfie flow reports a fixed provider name. Every other flow reports the provider from
     * the cached profile, which may be null.
     */
    private fun getIdentityProvider(flow: String): String? {
        return if (flow == "Selfie") {
            "ANDROID_VISION_API"
        } else {
            profileManager.profile?.identityVerification?.provider
        }
    }

    fun getActivateEvent(): LiveData<Unit> = activateEvent

    fun getCourierProfileViewModel() = profile as CourierProfileViewModel

    /**
     * The file path and the identity model are written only when present. The selfie flags, the
     * visibility flag and the strict activation data, even when null, are always written, and
     * onRestoreInstanceState relies on that.
     */
    override fun createInstanceState(): MutableMap<String, Any?> {
        val instanceState = super.createInstanceState()
        currentFile?.let {
            instanceState["EXTRA__CURRENT_FILE"] = it.absolutePath
        }
        instanceState["EXTRA_NEED_SELFIE"] = needSelfie.getData().orFalse()
        instanceState["EXTRA_VALID_SELFIE"] = validSelfie.getData().orFalse()
        identityVerification.getData()?.let {
            instanceState["identity_verification"] = it
        }
        instanceState["KEY_IS_VISIBLE_STRICT_ACTIVATION"] = strictActivationVisible
        instanceState["KEY_DATA_STRICT_ACTIVATION"] = strictActivation.getData()
        return instanceState
    }

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        val savedCurrentFile = instanceState["EXTRA__CURRENT_FILE"] as String?
        if (!savedCurrentFile.isNullOrEmpty()) {
            currentFile = File(savedCurrentFile)
        }

        // The non-null Boolean casts need these keys, and createInstanceState always writes them.
        // A map that lacks them would make the cast throw.
        needSelfie.postData(instanceState["EXTRA_NEED_SELFIE"] as Boolean)
        validSelfie.postData(instanceState["EXTRA_VALID_SELFIE"] as Boolean)
        (instanceState["identity_verification"] as IdentityVerificationModel?)?.let {
            identityVerification.postData(it)
        }

        (instanceState["KEY_DATA_STRICT_ACTIVATION"] as StrictActivationModelView?)?.let {
            strictActivation.postData(it)
        }

        // The field is assigned directly while the LiveData values are posted, so the flag holds
        // its restored value before the posts are delivered.
        strictActivationVisible = instanceState["KEY_IS_VISIBLE_STRICT_ACTIVATION"] as Boolean
    }

    /**
     * APPROVED resets the identity flow. Any other state opens the selfie tips with request code
     * 20022.
     */
    fun onStrictActivationAction() {
        if (strictActivation.getData()?.livenessState == "APPROVED") {
            resetIdentityVerification()
        } else openSelfieTips()
    }

    private fun openSelfieTips() {
        startActivityState.setValue(
            StartActivityModel(TipsTakeSelfieActivity::class.java, requestCode = 20022)
        )
    }

    /**
     * Also runs after a failed capture, because onLivenessResult and onDocumentsResult call it
     * without sending anything. In the strict liveness flow, strict activation is polled for the
     * outcome; otherwise the local identity state is cleared right away.
     */
    private fun onIdentityVerificationSent(flow: String) {
        trackIdentityValidation(flow)
        updateProfile()
        if (isStrictActivationLiveness()) {
            courierAnalyticsManager.logEvent("SELFIE_VALIDATION_IN_PROGRESS")
            updateStrictActivation()
        } else {
            needSelfie.setData(false)
            identityVerification.setValue(null)
            resetEvent.setData(Unit)
        }
    }

    /**
     * Only a successful liveness capture is submitted. A failed one skips submission and goes
     * straight to onIdentityVerificationSent.
     */
    fun onLivenessResult(success: Boolean, transactionCode: String) {
        if (success) {
            sendResultLiveness(transactionCode)
        } else onIdentityVerificationSent("liveness")
    }

    fun onDocumentsResult(success: Boolean, transactionCode: String) {
        if (success) {
            sendResultDocument(transactionCode)
        } else onIdentityVerificationSent("documents")
    }

    /**
     * All three must hold: a liveness flow, a type of strict_activation in any case, and strict
     * activation enabled. For example, type "STRICT_ACTIVATION" in the liveness flow gives true
     * while the feature is on.
     */
    private fun isStrictActivationLiveness(): Boolean =
        identityVerification.getData()?.verificationFlow == "liveness" &&
            (identityVerification.getData()?.type ?: "").equals("strict_activation", ignoreCase = true) &&
            strictActivationEnabled
}
