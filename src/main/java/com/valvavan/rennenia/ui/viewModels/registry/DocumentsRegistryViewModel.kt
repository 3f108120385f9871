/*
 * Runs a registration document screen. On creation it asks RegistryProvider to load the profile
 * requirements and transport cities, then copies the provider's observable streams into LiveData
 * that the UI watches. A tap on a requirement item does one of three things: it shows a rejection
 * dialog, selects an identification requirement for scanning, or opens a structure requirement
 * screen. The scan reference comes back through submitScanReference and is stored under the
 * remembered requirement name. Uploading is held back until the tips are dismissed, and completion
 * reported by the provider opens the complete-register screen and finishes the current activity.
 */
package com.valvavan.rennenia.ui.viewModels.registry

import androidx.lifecycle.LiveData
import com.valvavan.analytics.models.Supplier
import com.valvavan.base.models.BaseStatus
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.enums.registry.StatusStep
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.network.models.registry.RegistryRequirement
import com.valvavan.rennenia.network.models.registry.TransportMediaCity
import com.valvavan.rennenia.providers.RegistryProvider
import com.valvavan.rennenia.ui.activities.registry.CompleteRegisterActivity
import com.valvavan.rennenia.ui.activities.registry.StructureRequirementActivity
import com.valvavan.rennenia.viewModels.AndroidViewModel
import com.valvavan.rumio.constants.ActivityCodes
import com.valvavan.storekeeper.R
import unnamed.Analytics
import unnamed.ResourceProvider
import unnamed.BlogUrls
import unnamed.ErrorEvent
import unnamed.SplitClientWrapper
import androidx.lifecycle.MutableLiveData
import unnamed.UserPreferenceKeys
import unnamed.PrefsManager
import unnamed.RegistrationSession
import unnamed.RemoteConfig
import unnamed.RequirementModelView
import unnamed.RequirementTypeModelView
import unnamed.ResponseStrategyConfig
import unnamed.SplitFeatures
import unnamed.booleanOrFalse
import unnamed.newConfirmationDialog
import unnamed.update
import unnamed.webViewActivity
import unnamed.titleDrawable
import unnamed.webViewActivity

class DocumentsRegistryViewModel(
    private val registryProvider: RegistryProvider,
    private val prefsManager: PrefsManager,
    private val courierAnalyticsManager: CourierAnalyticsManager,
    private val userRegistryManager: RegistrationSession,
    private val resourceProvider: ResourceProvider,
    private val experimentsController: SplitClientWrapper
) : AndroidViewModel() {

    /**
     * Name of the identification requirement picked in handleRequirement. submitScanReference uses
     * it as the key for the scan value and skips the provider update while it is null. It is kept
     * across recreation through the instance state map.
     */
    private var requirementName: String? = null

    private val registrationLoading = MutableLiveData(false)
    private val status = MutableLiveData<BaseStatus>()
    private val requirements = MutableLiveData<List<RequirementModelView>>()
    private val selectedRequirement = MutableLiveData<RequirementTypeModelView>()
    /**
     * Starts at SELECTED, and only setRegistrationCompleted changes it, always to COMPLETED.
     */
    private val stepStatus = MutableLiveData(StatusStep.SELECTED)
    private val transportMediaCities = MutableLiveData<List<TransportMediaCity>>()
    /**
     * Starts true. It turns false on the first upload press, or when every loaded requirement has
     * a non-blank status.
     */
    private val showTips = MutableLiveData(true)
    private val navigationEvent = MutableLiveData<Unit>()

    // Created but never read
    private val unusedLiveData = MutableLiveData<Any>()

    /**
     * loadRequirements and getTransportMediaCity only trigger the provider. Their results reach
     * this model through the observables subscribed in subscribeToEvents.
     */
    init {
        loadRequirements()
        registryProvider.getTransportMediaCity()
        subscribeToEvents()
    }

    fun getStatus(): LiveData<BaseStatus> = status

    fun getRegistrationLoading(): LiveData<Boolean> = registrationLoading

    fun getSelectedRequirement(): LiveData<RequirementTypeModelView> = selectedRequirement

    fun getShowTips(): LiveData<Boolean> = showTips

    fun getStepStatus(): LiveData<StatusStep> = stepStatus

    fun getNavigationEvent(): LiveData<Unit> = navigationEvent

    /**
     * The experiment is read as a nullable config, so a missing experiment and a null isEnabled
     * both give false through booleanOrFalse.
     */
    fun isSdkResponseStrategyEnabled() =
        experimentsController.getExperiment("valvavan_id_sdk_response_strategy", ResponseStrategyConfig::class.java as Class<ResponseStrategyConfig?>)
            ?.isEnabled().booleanOrFalse()

    fun isRegistryStepViewEnabled(): Boolean {
        val isActiveRegistryExpression = "registry_step_view"
        val isInactiveInNewRegistryFlow = false
        // True only when the remote flag is on (it counts as false when unset) and the new
        // registration flow experiment is off.
        return RemoteConfig.getBoolean(isActiveRegistryExpression, isInactiveInNewRegistryFlow) &&
            !SplitFeatures.isNewRegistrationFlowEnabled(experimentsController)
    }

    fun trackTransport(transport: String, error: ErrorEvent? = null) {
        courierAnalyticsManager.trackEvent(
            CourierAnalyticsEvent.SelectChangeVehicle(
                transport,
                error
            )
        )
    }

    /**
     * comesFromValvavanId is true only for the authentication request code. Unknown result codes are tracked
     * as null.
     */
    fun trackScanResult(requestCode: Int, resultCode: Int, scanReference: String) {
        courierAnalyticsManager.trackEvent(
            CourierAnalyticsEvent.DocumentRegistrationResult(
                comesFromValvavanId = requestCode == ActivityCodes.AUTHENTICATION_REQUEST_CODE.code,
                result = getOperationResult(resultCode),
                scanReference = scanReference
            )
        )
    }

    fun trackBrazeEvent(analyticsEvent: Analytics.AnalyticsEvent) {
        courierAnalyticsManager.registerEventWithProperties(
            analyticsEvent.eventName, analyticsEvent.data, null, listOf(Supplier.BRAZE)
        )
    }

    fun trackDocumentEvent(message: String? = null, alvotiaId: String? = null) {
        courierAnalyticsManager.trackEvent(
            CourierAnalyticsEvent.AlvotiaDeviceTemporalId(message, alvotiaId)
        )
    }

    /**
     * WORKFLOW falls back to an empty string, and REPORTING_CRITERIA comes from findRequirementId,
     * so it reads "0" when no loaded requirement holds this type.
     */
    fun trackRequirementSelected(requirementType: RequirementTypeModelView) {
        courierAnalyticsManager.trackEvent(
            CourierAnalyticsEvent.ValvavanIDInitialization(
                mapOf(
                    "USER_FLOW" to "registration",
                    "CALLBACK" to requirementType.callback,
                    "REQUIREMENT_ID" to requirementType.name,
                    "WORKFLOW" to (requirementType.workflow ?: ""),
                    "CUSTOMER_ID" to userRegistryManager.registerId.toString(),
                    "REPORTING_CRITERIA" to findRequirementId(requirementType)
                )
            )
        )
    }

    fun trackRegistrationStart() {
        courierAnalyticsManager.trackEvent(CourierAnalyticsEvent.ValvavanIDLaunching("registration"))
    }

    fun trackRequirementResult(status: String, errorMessage: String?, rawResult: Int) {
        courierAnalyticsManager.trackEvent(
            CourierAnalyticsEvent.ValvavanIDResponse(
                status,
                errorMessage,
                getOperationResult(rawResult)
            )
        )
    }

    /**
     * The step always becomes COMPLETED whatever the argument is; only the loading flag follows
     * the completed value.
     */
    fun setRegistrationCompleted(completed: Boolean) {
        stepStatus.postValue(StatusStep.COMPLETED)
        registrationLoading.postValue(completed)
    }

    fun notifyNavigation() {
        navigationEvent.postValue(Unit)
    }

    fun loadRequirements() {
        registryProvider.loadProfileRequirements()
    }

    /**
     * Finds the first loaded requirement whose type list contains the given type and returns its
     * uploadId as text. For example, a type held by the second item with uploadId 12 gives "12".
     * The result is "0" before requirements load, when nothing matches, or when uploadId is null.
     */
    fun findRequirementId(requirementType: RequirementTypeModelView): String =
        requirements.value?.firstOrNull {
            it.requirementsType.contains(requirementType)
        }?.uploadId?.toString() ?: "0"

    fun getResourceProvider() = resourceProvider

    fun getTransportMediaCities(): LiveData<List<TransportMediaCity>> = transportMediaCities

    fun getUserRegistryManager() = userRegistryManager

    fun getRequirements(): LiveData<List<RequirementModelView>> = requirements

    override fun onRestoreInstanceState(instanceState: Map<String, Any?>) {
        // The name is restored only if it was saved, while SHOW_TIPS is cast and applied
        // synchronously with setValue.
        instanceState[REQUIREMENT_NAME]?.let { requirementName = it as String }
        showTips.value = instanceState[SHOW_TIPS] as Boolean
    }

    override fun createInstanceState(): MutableMap<String, Any?> =
        super.createInstanceState().apply {
            requirementName?.let {
                put(REQUIREMENT_NAME, it)
            }
            // A null showTips is saved as false, so the cast in onRestoreInstanceState reads a
            // Boolean.
            put(SHOW_TIPS, showTips.value.booleanOrFalse())
        }

    fun saveRequirementKey(key: String) {
        registryProvider.changeTransportType(key)
    }

    fun openCountryRequirements() {
        // The country string stored under secondaryRegistryKey picks the blog URL, which is then
        // opened in a web view through the start-activity state.
        val currentCountry = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
        getStartActivityState().value =
            webViewActivity(BlogUrls.getBlogUrl(currentCountry))
    }

    fun onRequirementItemClick(requirementItem: RequirementModelView) {
        // Items that are created or approved ignore taps. Rejected items first show the error
        // dialog, whose primary button leads into the same handleRequirement path used for a fresh
        // item.
        if (requirementItem.isCreated.not() && requirementItem.isApproved.not()) {
            if (requirementItem.isRejected) {
                launchErrorDescriptionDialog(requirementItem)
            } else {
                handleRequirement(requirementItem)
            }
        }
    }

    fun submitScanReference(scanReference: String, responseStrategy: String) {
        trackDocumentsAnalytics(scanReference, responseStrategy)
        // The documents analytics event is sent even when no requirement name is remembered, but
        // the provider update happens only when one is.
        requirementName?.let {
            registryProvider.updateRequirementValvavanId(
                name = it,
                value = scanReference
            )
        }
    }

    /**
     * While tips are showing, a call only dismisses them and re-emits the requirements.
     * Uploading needs a later call, and then only if validateRequirements passes.
     */
    fun handleUploadRequirements() {
        if (showTips.value == true) {
            showTips.postValue(false)
            // Posted after showTips, so the list is rebuilt once the tips are off.
            requirements.update(async = true) { it }
        } else if (registryProvider.validateRequirements()) {
            // checkRegisterStatus runs only when the provider's validation passes; a failed
            // validation does nothing here.
            registryProvider.checkRegisterStatus()
        }
    }

    fun finishRegistration() {
        registryProvider.completeRegisterFlow()
    }

    private fun handleCompleteRegister(completeRegistry: Boolean) {
        if (completeRegistry) {
            // The complete-register screen is posted before the current activity is finished. A
            // false flag does nothing.
            getStartActivityState().postValue(StartActivityModel(CompleteRegisterActivity::class.java))
            finishActivity()
        }
    }

    private fun launchErrorDescriptionDialog(requirementItem: RequirementModelView) {
        dialogFragmentsSource.postValue(
            newConfirmationDialog {
                title = getResourceProvider().getStringWithArgs(
                    R.string.register_document_error_title,
                    requirementItem.label
                )
                subTitle = requirementItem.getComment()
                primaryButtonTextRes = R.string.copy_upload_again
                titleDrawable {
                    setDrawableRes(R.drawable.ic_registry_error_document)
                    setDrawablePaddingRes(R.dimen.spacing_standard)
                }
                onPrimaryButtonClicked = {
                    handleRequirement(requirementItem)
                }
            }
        )
    }

    private fun handleRequirement(requirementItem: RequirementModelView) {
        // The provider is told which upload is selected whatever the branch below decides.
        registryProvider.selectRequirement(requirementItem.uploadId)
        // Only the first requirement type is checked. If its dataType equals
        // REQUIREMENT_DATA_TYPE, its name is remembered and it is posted as the selection the
        // screen observes. Any other type, and an empty type list, start
        // StructureRequirementActivity instead.
        requirementItem.requirementsType.firstOrNull()?.takeIf {
            it.dataType == REQUIREMENT_DATA_TYPE
        }?.let {
            requirementName = it.name
            selectedRequirement.postValue(it)
        } ?: run {
            getStartActivityState().postValue(StartActivityModel(StructureRequirementActivity::class.java))
        }
    }

    private fun trackDocumentsAnalytics(scanReference: String, resultState: String, error: ErrorEvent? = null) {
        courierAnalyticsManager.trackEvent(
            CourierAnalyticsEvent.NotifyValvavanIDTransaction(
                "documents",
                error,
                resultState,
                scanReference
            )
        )
    }

    fun subscribeToEvents() {
        // Every subscription is added to disposables, so all of them share the model's lifetime.
        // The error and transport-list handlers use setValue, which LiveData allows only on the
        // main thread, while the other handlers post.
        disposables.addAll(
            registryProvider.observeLoading()
                .subscribe { loadingState.postValue(it) },
            registryProvider.observeError()
                .subscribe { snackBarSource.value = it },
            registryProvider.observeShowRetry()
                .subscribe { status.postValue(BaseStatus(STATE_ERROR)) },
            registryProvider.observeCompleteRegister()
                .subscribe { handleCompleteRegister(it) },
            registryProvider.observeRequirements()
                .subscribe { updateRequirements(requirement = it) },
            registryProvider.observeTransportMediaList()
                .subscribe { transportMediaCities.value = it },
            registryProvider.observeUploadRequirement()
                .subscribe { notifyNavigation() },
            registryProvider.observeStatus()
                .subscribe { handleChangeState(it) }
        )
    }

    private fun updateRequirements(requirement: List<RegistryRequirement>) {
        // Each provider requirement is wrapped together with the transportationType current at the
        // moment the list arrives.
        val newRequirements = requirement.map { RequirementModelView(requirement = it, userRegistryManager.transportationType) }
        // all() is true on an empty list, so an empty requirement list also hides the tips, just
        // like a list where every item already has a status.
        if (newRequirements.all { it.status.isNullOrBlank().not() }) {
            showTips.postValue(false)
        }
        requirements.postValue(newRequirements)
        // A COMPLETE status is posted after every list update, including an empty one.
        status.postValue(BaseStatus(STATE_COMPLETE))
    }

    /**
     * An updating state shows loading and a complete state hides it. An error shows a message only
     * when it carries data, converted with toString. Any other state is ignored.
     */
    private fun handleChangeState(changeState: BaseStatus) = when (changeState.state) {
        STATE_UPDATING -> showLoading()
        STATE_COMPLETE -> hideLoading()
        STATE_ERROR -> {
            changeState.data?.let {
                showErrorMessage(it.toString())
            }
        }
        else -> Unit
    }

    // Maps Activity result codes (RESULT_OK, RESULT_CANCELED, RESULT_FIRST_USER) to analytics values
    private fun getOperationResult(resultCode: Int): String? = when (resultCode) {
        -1 -> "SUCCESSFUL_OPERATION"
        0 -> "CANCELLED_OPERATION"
        1 -> "OPERATION_DEFINED_BY_USER"
        else -> null
    }

    companion object {
        /**
         * dataType that routes a requirement to the scan flow in handleRequirement instead of the
         * structure requirement screen.
         */
        private const val REQUIREMENT_DATA_TYPE = "rumio_identification"
        /**
         * Keys shared by createInstanceState and onRestoreInstanceState; both must use the same
         * strings.
         */
        private const val REQUIREMENT_NAME = "requirement_name"
        private const val SHOW_TIPS = "show_tips"
        /**
         * State strings compared in handleChangeState and used to build the statuses this model
         * posts.
         */
        private const val STATE_UPDATING = "updating"
        private const val STATE_COMPLETE = "complete"
        private const val STATE_ERROR = "error"
    }
}
