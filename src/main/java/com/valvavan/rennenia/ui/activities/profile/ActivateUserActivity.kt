/*
 * Drives the courier activation screen: it binds a CourierActivateViewModel to the layout, passes
 * user actions and activity results to it, and reacts to its LiveData events by checking
 * permissions, starting identity verification or closing the screen. Identity verification runs
 * through an SDK instance held in identityFlow. startIdentityVerification creates it, and the
 * camera, storage and audio permission success callback initializes it. Its callbacks or
 * onActivityResult then hand outcomes to the view model, and release destroys it. onCreate must
 * inject, then run initView, then subscribe, because the lazy members and observers read the
 * binding and viewModel that initView assigns.
 */
package com.valvavan.rennenia.ui.activities.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.CourierIdentity
import com.valvavan.rennenia.ui.modelViews.ItemRadioButtonModel
import com.valvavan.rennenia.ui.viewModels.CourierActivateViewModel
import com.valvavan.rennenia.utils.stopApplicationProcessService
import com.valvavan.rennenia.utils.startStorekeeperService
import com.valvavan.rumio.constants.ActivityCodes
import com.valvavan.rumio.constants.ActivityExtras
import com.valvavan.storekeeper.R
import javax.inject.Inject
import unnamed.Analytics
import unnamed.CameraIntentHelper
import unnamed.FragmentBindingBase2
import unnamed.IdentityAuthenticationCallback
import unnamed.ValvavanIdResult
import unnamed.ActivityLaunchRequest
import unnamed.IdentityVerifier
import unnamed.TextFormatter
import unnamed.DebugLog
import unnamed.PermissionChecks
import unnamed.PermissionsDialog
import unnamed.UserPreferenceKeys
import unnamed.PrefsManager
import unnamed.RadioButtonItemView
import unnamed.RemoteConfig
import unnamed.RumioAuthenticationSDK
import unnamed.orFalse
import unnamed.toBundle
import unnamed.toMap
import unnamed.toStartActivityModel

/**
 * Implements IdentityAuthenticationCallback because the activity passes itself to
 * IdentityVerifier.createAuthenticationSdk, so the SDK reports results, errors, analytics and
 * launch requests back here.
 */
class ActivateUserActivity : BaseActivity(), IdentityAuthenticationCallback {

    /**
     * Filled by buildAppComponent().inject in onCreate; only checkProfileState reads it.
     */
    @Inject
    lateinit var profileManager: ProfileManager

    /**
     * Both lateinit fields are assigned in initView, so any access before onCreate reaches that
     * call throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CourierActivateViewModel
    private lateinit var binding: FragmentBindingBase2
    private val logTag = ActivateUserActivity::class.java.name
    /**
     * Non-null only between startIdentityVerification and release.
     * successCameraAndStorageAndAudioPermission uses null to choose plain camera capture instead
     * of resuming verification.
     */
    private var identityFlow: RumioAuthenticationSDK? = null

    /**
     * Lazy, so binding is read on first use inside initView, after DataBindingUtil has assigned
     * it.
     */
    private val textViewTermAndConditions: TextView by lazy { binding.textViewTermsAndConditions }

    /**
     * A row click stores its key in the profile view model, then selectRadioButton re-marks every
     * row so only the row with that key is checked.
     */
    private val transportMediaAdapter: GenericAdapter by lazy {
        GenericAdapter { parent, _ ->
            RadioButtonItemView(parent.context) { key ->
                viewModel.getCourierProfileViewModel().setTransportationKey(key)
                selectRadioButton(key)
            }
        }
    }

    /**
     * Destroys the SDK through its static call and drops the reference. Afterwards a permission
     * success falls back to camera capture, and releaseIdentityFlowOnDismiss does nothing.
     */
    private fun release() {
        RumioAuthenticationSDK.destroy()
        identityFlow = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes before initView so profileManager is ready. Subscribing comes last
        // because the observers need viewModel and binding.
        buildAppComponent().inject(this)
        initView()
        subscribeViewModelEvents()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The Bundle is converted to a map, the reverse of the toBundle step in
        // onSaveInstanceState.
        viewModel.onRestoreInstanceState(savedInstanceState.toMap())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, passing the service start as the action for the permission
        // request.
        requestBackgroundLocationAndPhonePermission({ startStorekeeperService("Activate User") })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // View-model state is added before super so it is in the same Bundle that
        // onRestoreInstanceState later reads.
        outState.putAll(viewModel.createInstanceState().toBundle())
        super.onSaveInstanceState(outState)
    }

    private fun showCountryCodeError() {
        val errorMessage = getString(R.string.error_country_code)
        // With no verification data the country code tracks as "", so the error is still recorded
        // and shown.
        viewModel.trackActivationError(viewModel.getIdentityVerification().value?.countryCode.orEmpty(), errorMessage)
        showError(binding.root, errorMessage)
    }

    private fun handleAuthenticationResult(data: Intent?, resultCode: Int) {
        // Missing data gives an empty reference and false, which always falls through to the else
        // branch.
        val scanReference = data?.getStringExtra(ActivityExtras.EXTRA_WORKFLOW_EVENT.value).orEmpty()
        val clientHaveToNotify = data?.getBooleanExtra(ActivityExtras.EXTRA_WORKFLOW_NOTIFICATION_STATUS.value, false).orFalse()
        DebugLog.debug(logTag, "Scan Reference: $scanReference, ClientHaveToNotify: $clientHaveToNotify")
        viewModel.trackVerificationResult("activation", scanReference, resultCode, clientHaveToNotify, viewModel.getIdentityVerification().value)
        // Example: RESULT_OK with reference "abc" and flow "liveness" calls onLivenessResult.
        // RESULT_OK with a blank reference does nothing. RESULT_CANCELED with a non-blank
        // reference shows that reference as the error text. Every path then releases the SDK.
        when {
            resultCode == Activity.RESULT_OK && !scanReference.isBlank() &&
                viewModel.getIdentityVerification().value?.verificationFlow == "documents" -> {
                viewModel.onDocumentsResult(clientHaveToNotify, scanReference)
            }
            resultCode == Activity.RESULT_OK && !scanReference.isBlank() &&
                viewModel.getIdentityVerification().value?.verificationFlow == "liveness" -> {
                viewModel.onLivenessResult(clientHaveToNotify, scanReference)
            }
            resultCode == Activity.RESULT_CANCELED && !scanReference.isBlank() -> {
                showError(binding.root, scanReference)
            }
            else -> Unit
        }
        release()
    }

    private fun startIdentityVerification() {
        val country = viewModel.getIdentityVerification().value?.workflow ?: PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey)
        val clientId = viewModel.getIdentityVerification().value?.countryCode
        val token = viewModel.getIdentityVerification().value?.transactionCode
        // Both the country code and the transaction code are required. If either is missing, a
        // country-code error is reported and identityFlow stays null.
        if (clientId == null || token == null) {
            showCountryCodeError()
            return
        }
        // Only builds the SDK. The workflow and country are lowercased first, and the lowercased
        // country code is passed as country. initialize happens later in resumeIdentityFlow, after
        // the permission request below succeeds.
        identityFlow = IdentityVerifier.createAuthenticationSdk(
            applicationContext,
            this,
            workflow = country.lowercase(),
            country = clientId.lowercase(),
            documentKey = viewModel.getIdentityVerification().value?.requirementId?.toString(),
            token = token,
            customerId = viewModel.getCustomerId(),
            merchantReportingCriteria = viewModel.getReportingCriteria(),
            clientFlow = viewModel.getLivenessType(),
            verificationFlow = viewModel.getIdentityVerification().value?.verificationFlow.orEmpty()
        )

        viewModel.trackStartVerification()
        requestCameraAndStorageAndAudioPermission()
    }

    private fun initView() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_activation)
        // Taken from ViewModelProvider, so the same instance is kept for this activity across
        // configuration changes.
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(CourierActivateViewModel::class.java)

        setupToolbar(binding.toolbar)
        addTextTextTermsAndCond()
        addTextAdditionalRequirements()
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh the views by
        // themselves.
        binding.lifecycleOwner = this

        binding.recyclerViewTransportMedia.adapter = transportMediaAdapter

        // The refreshed step comes back through getLivenessStep and then reaches
        // showVerificationFlow.
        binding.textViewVerificationDocument.setSingleClickListener { viewModel.refreshLivenessStep() }
    }

    private fun subscribeViewModelEvents() {
        subscribeViewModel(viewModel, binding.root)

        // Null directions are ignored. The value goes straight to ScrollView.fullScroll, so it
        // must be a focus direction such as View.FOCUS_DOWN.
        viewModel.getScrollEvent().observe(this) { scrollDirection ->
            scrollDirection?.let { binding.scrollView.fullScroll(it) }
        }

        viewModel.getSelfieEvent().observe(this) { requestCameraAndStoragePermission() }

        viewModel.navigationEvent.observe(this) { closeScreen() }

        viewModel.getLivenessStep().observe(this) { showVerificationFlow(it) }

        viewModel.getResetEvent().observe(this) { releaseIdentityFlowOnDismiss() }

        // Activation always passes through the permission check before the profile update.
        viewModel.getActivateEvent().observe(this) { handlePermissionCheck() }

        viewModel.getTransportOptions().observe(this) { transportOptions -> transportOptions?.let { applyRadioItems(it) } }

        // Pops the fragment back stack whenever the LiveData emits, whatever the emitted value is.
        viewModel.getStrictActivationHidden().observe(this) { supportFragmentManager.popBackStack() }
    }

    /**
     * Acts only for the "rumio" provider, and for any other provider the key is ignored. For that
     * provider, any key other than "documents" or "liveness" throws IllegalStateException.
     */
    private fun showVerificationFlow(key: String) {
        if (viewModel.getIdentityVerification().value?.provider == "rumio") {
            when (key) {
                "documents", "liveness" -> startIdentityVerification()
                else -> throw IllegalStateException("The verification flow does not match")
            }
        }
    }

    /**
     * Releases only when an SDK exists, so a reset with no active verification skips
     * RumioAuthenticationSDK.destroy.
     */
    private fun releaseIdentityFlowOnDismiss() {
        identityFlow?.let {
            release()
        }
    }

    private fun closeScreen() = finish()

    private fun finishWithResult(mustUpdate: Boolean) {
        if (mustUpdate) setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Replaces the adapter's items, wrapping each model in GenericItemAbstract.
     */
    private fun applyRadioItems(transportMedia: List<ItemRadioButtonModel>) {
        transportMediaAdapter.setItems(transportMedia.map { GenericItemAbstract(it) })
    }

    /**
     * Activation needs the location and phone permissions the courier service runs with.
     */
    private fun hasRequiredPermissions(): Boolean = PermissionChecks.checkPermissions(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        requiredPhonePermission
    ) == null

    /**
     * When permissions are missing, PermissionsDialog is shown and updateProfileAndActivate is not
     * called.
     */
    private fun handlePermissionCheck() {
        if (hasRequiredPermissions()) {
            viewModel.updateProfileAndActivate()
        } else {
            showDialog(PermissionsDialog())
        }
    }

    private fun selectRadioButton(key: String) {
        // Items whose data is not an ItemRadioButtonModel are skipped. The checked flags change in
        // place, so the whole list is refreshed afterwards with notifyDataSetChanged.
        transportMediaAdapter.items.mapNotNull { it.data as? ItemRadioButtonModel }.forEach {
            it.checked = key == it.key
        }
        transportMediaAdapter.notifyDataSetChanged()
    }

    private fun addTextAdditionalRequirements() {
        binding.textViewRequirements.movementMethod = LinkMovementMethod.getInstance()
        // LinkMovementMethod, set above, is what makes the formatted links clickable. Tapping them
        // opens the additional requirements through the view model.
        binding.textViewRequirements.text = TextFormatter.formatWithLinks(this, viewModel.getAdditionalRequirementsText()) {
            viewModel.openAdditionalRequirements()
        }
    }

    private fun addTextTextTermsAndCond() {
        textViewTermAndConditions.movementMethod = LinkMovementMethod.getInstance()
        // The terms text comes from remote config and falls back to "" when unset. Its link opens
        // legal link 1.
        textViewTermAndConditions.text = TextFormatter.formatWithLinks(this, getTermsText()) { viewModel.openLegalLink(1) }
    }

    private fun checkProfileState() {
        // Runs after the back press, and stops the service only for a user who is not activated.
        if (!profileManager.isUserActivated()) stopApplicationProcessService()
    }

    private fun getTermsText(): String = RemoteConfig.get("courier_terms_conditions_and_privacy_policy_text", "")

    override fun onLoading(isLoading: Boolean) {
        showLoading(isLoading)
    }

    override fun resolveBroadcastResultCode(intent: Intent): Int {
        // Only broadcasts whose "type" extra is "strictActivationUpdate" refresh strict
        // activation. The result code always comes from super.
        if (intent.extras?.getString("type").orEmpty() == "strictActivationUpdate") {
            viewModel.updateStrictActivation()
        }
        return super.resolveBroadcastResultCode(intent)
    }

    override fun onStartActivity(valvavanIdStartActivityModel: ActivityLaunchRequest) {
        // When the request cannot be converted, neither the tracking nor the launch happens.
        toStartActivityModel(valvavanIdStartActivityModel)?.apply {
            viewModel.trackActivationStarted()
            launchActivityWithResult(this)
        }
    }

    override fun onResult(result: ValvavanIdResult) {
        // Uses the same branch rules as handleAuthenticationResult, but reads the values from the
        // SDK result. A null message becomes "" and so can never reach the success branches.
        val scanReference = result.getMessage().orEmpty()
        val resultCode = result.getProviderStatus()
        val clientHaveToNotify = result.getClientHasToNotify()
        when {
            resultCode == Activity.RESULT_OK && !scanReference.isBlank() &&
                viewModel.getIdentityVerification().value?.verificationFlow == "documents" -> {
                viewModel.onDocumentsResult(clientHaveToNotify, scanReference)
            }
            resultCode == Activity.RESULT_OK && !scanReference.isBlank() &&
                viewModel.getIdentityVerification().value?.verificationFlow == "liveness" -> {
                viewModel.onLivenessResult(clientHaveToNotify, scanReference)
            }
            resultCode == Activity.RESULT_CANCELED && !scanReference.isBlank() -> {
                showError(binding.root, scanReference)
            }
            else -> Unit
        }
        release()
    }

    override fun onIdentityEvent(identityEvent: Analytics) {
        // Analytics values of any other subtype are ignored.
        if (identityEvent is Analytics.AnalyticsEvent) {
            viewModel.trackAnalyticsEvent(identityEvent)
        }
    }

    override fun onAuthenticationError(authenticationError: Analytics.AuthenticationError) {
        // Tracks and shows the error with its code, but leaves identityFlow alive.
        viewModel.trackActivationError(
            viewModel.getIdentityVerification().value?.countryCode.orEmpty(),
            authenticationError.errorMessage,
            authenticationError.errorCode
        )
        showError(
            binding.root,
            authenticationError.errorMessage
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val isRequestOk = resultCode == Activity.RESULT_OK
        viewModel.trackActivityResult(requestCode, resultCode)
        // The first matching branch wins. The authentication branch handles any result code, while
        // any other unmatched result, including non-OK results for the other codes, re-enables the
        // form.
        when {
            // Location settings
            isRequestOk && requestCode == 23 -> viewModel.getCurrentLocation()
            // Camera capture
            isRequestOk && requestCode == 100 -> viewModel.onSelfieValidated()
            isRequestOk && requestCode == 20020 ->
                viewModel.onSelfieTaken(data?.getStringExtra("SELFIE_PATH"))
            isRequestOk && requestCode == 20021 -> {
                // If the parcelable extra is missing, nothing happens apart from the steps after
                // the when block.
                val identityValidationResult = data?.getParcelableExtra<CourierIdentity>("IDENTITY_VALIDATION_RESULT")
                identityValidationResult?.let { viewModel.onFaceMaskConfirmed(it.hasFaceMask) }
            }
            // Matched whatever the result code is, so a cancellation that carries a reference
            // still shows its error.
            requestCode == ActivityCodes.AUTHENTICATION_REQUEST_CODE.code -> handleAuthenticationResult(data, resultCode)
            isRequestOk && requestCode == 20022 -> {
                viewModel.startLiveness()
            }
            else -> viewModel.setFormEnabled(true)
        }
        // The loading state (shown while the camera opened) is cleared after every result, whichever
        // branch ran.
        viewModel.hideLoading()
        // super runs after the view model has handled the result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        checkProfileState()
    }

    override fun successCameraAndStorageAndAudioPermission() {
        super.successCameraAndStorageAndAudioPermission()
        // An existing SDK resumes verification. Otherwise a camera capture starts with request
        // code 100, which onActivityResult sends to onSelfieValidated.
        identityFlow?.let { resumeIdentityFlow() } ?: CameraIntentHelper.startCapture(this, 100)
    }

    private fun resumeIdentityFlow() {
        viewModel.trackActivationError(viewModel.getIdentityVerification().value?.countryCode.orEmpty())
        // The !! relies on the only caller having checked that identityFlow is non-null. The SDK
        // is initialized with the Application, not with the activity.
        identityFlow!!.initialize(application)
    }
}
