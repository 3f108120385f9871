/*
 * Lets the user enter a new phone number, then runs a liveness identity check through the
 * authentication SDK, and opens a full-screen dialog when the view model reports liveness success.
 * The button press stores the number and sends it to the view model. An OK activity result that
 * carries the completion flag starts the liveness flow. That flow builds the SDK, asks for
 * permissions, and the permission callback then initializes capture. Results come back either
 * through onResult or as an activity result with extras, and both paths hand a non-blank reference
 * to the view model and then destroy the SDK.
 */
package com.valvavan.rennenia.ui.activities.profile

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.activity.result.ActivityResult
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.toBundle
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.IdentityVerificationModel
import com.valvavan.rennenia.ui.genericModel.NewPhoneNumberModel
import com.valvavan.rennenia.ui.viewModels.profile.NewTelephoneNumberViewModel
import com.valvavan.rumio.constants.ActivityExtras
import com.valvavan.storekeeper.R
import unnamed.ActivityLaunchRequest
import unnamed.Analytics
import unnamed.DrawableTextConfig
import unnamed.IdentityAuthenticationCallback
import unnamed.RumioAuthenticationSDK
import unnamed.IdentityVerifier
import unnamed.PrefsManager
import unnamed.TelephoneNumberBinding
import unnamed.TextSpanUtils
import unnamed.UserPreferenceKeys
import unnamed.ValvavanIdResult
import unnamed.activityViewBinding
import unnamed.DebugLog
import unnamed.newConfirmationDialog
import unnamed.toStartActivityModel

class NewTelephoneNumberActivity : BaseActivity(),
    IdentityAuthenticationCallback {
    private val binding: TelephoneNumberBinding by activityViewBinding(R.layout.activity_new_telephone_number)

    /**
     * Holds the SDK between startLivenessFlow and the permission callback; null means no flow is
     * pending, so the callback shows an error instead of starting capture.
     */
    private var verificationFlow: RumioAuthenticationSDK? = null
    private lateinit var viewModel: NewTelephoneNumberViewModel
    /**
     * Set only by the button press or a restored bundle; displaySuccessDialog reads it, so it must
     * be set before the success event arrives or the lateinit read throws.
     */
    private lateinit var phoneNumber: String

    // region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored first so the number shown in the success dialog survives activity recreation.
        savedInstanceState?.getString(KEY_PHONE_NUMBER)?.let { phoneNumber = it }
        initViewModel()
        setupToolbar(binding.layoutToolbar.toolbar)
        subscribeViewModelEvents()
        setupNewNumberButton()
        // Applied last, after the view model, binding and observers are set up.
        intent?.extras?.getParcelable<NewPhoneNumberModel>("identity_verification")
            ?.let { viewModel.applyPhoneNumberModel(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Guarded because the lateinit field stays unset until the user presses the button.
        if (::phoneNumber.isInitialized) outState.putString(KEY_PHONE_NUMBER, phoneNumber)
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(NewTelephoneNumberViewModel::class.java).also {
            binding.setViewModel(it)
        }

        // Lets binding expressions observe the view model's LiveData under this activity's
        // lifecycle.
        binding.lifecycleOwner = this
    }

    override fun onActivityResultHandled(activityResult: ActivityResult) {
        super.onActivityResultHandled(activityResult)
        // True only when the result intent carries this extra set to true; missing data or a
        // missing extra give false.
        val isLivenessRequestError =
            activityResult.data?.getBooleanExtra("KEY_CODE_VALIDATION_COMPLETED", false)
                ?: false
        // An OK result with the flag starts liveness from the stored verification model (nothing
        // happens if none is held). An OK result without the flag is read as a scan result. Any
        // other result code is ignored here.
        if (activityResult.resultCode == RESULT_OK && isLivenessRequestError) {
            viewModel.identityVerification.value?.let { startLivenessFlow(it) }
        } else if (activityResult.resultCode == RESULT_OK) {
            handleScanResult(activityResult.data, activityResult.resultCode)
        }
    }

    // endregion

    // region ViewModel events
    private fun subscribeViewModelEvents() {
        subscribeViewModel(viewModel, binding.root)

        viewModel.livenessSuccessEvent.observe(this) {
            displaySuccessDialog(
                getString(R.string.phone_number_update_status_pending_error),
                R.drawable.ic_clock_3d_blue
            )
        }
    }

    private fun setupNewNumberButton() {
        binding.buttonNewNumber.setSingleClickListener {
            phoneNumber = binding.phoneInput.text.toString()
            viewModel.setFormattedPhoneNumber(phoneNumber)
        }
    }

    // endregion

    // region IdentityAuthenticationCallback
    override fun onStartActivity(valvavanIdStartActivityModel: ActivityLaunchRequest) {
        // Turns the SDK's launch request into an intent with its flags and extras and launches it
        // through activityResultLauncher, so its result comes back through
        // onActivityResultHandled; a null conversion launches nothing.
        toStartActivityModel(valvavanIdStartActivityModel)?.let { valvavanIdModel ->
            val intent = Intent(baseContext, valvavanIdModel.activity)
            intent.flags = valvavanIdModel.flags

            valvavanIdModel.bundleParams?.let {
                intent.putExtras(it.toBundle())
            }
            activityResultLauncher.launch(intent)
        }
    }

    override fun onIdentityEvent(identityEvent: Analytics) {
        // Only analytics events are forwarded for tracking; every other kind is dropped.
        when (identityEvent) {
            is Analytics.AnalyticsEvent -> viewModel.trackEvent(identityEvent)
            else -> Unit
        }
    }

    override fun onLoading(show: Boolean) = showLoading(show)

    override fun onResult(result: ValvavanIdResult) {
        handleScanResult(result)
    }

    override fun onAuthenticationError(authenticationError: Analytics.AuthenticationError) {
        // An empty country code is reported when no verification model is held.
        val countryCode = viewModel.identityVerification.value?.countryCode ?: ""
        viewModel.trackUserActivation(countryCode, authenticationError.errorMessage, authenticationError.errorCode)
        showError(binding.root, authenticationError.errorMessage)
    }

    override fun successCameraAndStorageAndAudioPermission() {
        super.successCameraAndStorageAndAudioPermission()
        // Capture starts only if startLivenessFlow has built the SDK beforehand.
        if (verificationFlow != null) {
            startVerificationCapture()
        } else {
            showError(binding.root, getString(R.string.rumio_identity_validation_error))
        }
    }

    // endregion

    private fun startLivenessFlow(model: IdentityVerificationModel) {
        // Both the workflow (the stored country when the model has none) and the model's country
        // code are lowercased before being handed to the SDK.
        val country =
            model.workflow ?: PrefsManager.getInstance().getString(UserPreferenceKeys.secondaryRegistryKey)
        val countryCode = model.countryCode
        val callback = model.callback
        // Both the country code and the callback URL are required; if either is null no SDK is
        // built and the country-code error is tracked and shown.
        if (countryCode != null && callback != null) {
            verificationFlow = IdentityVerifier.createAuthenticationSdk(
                applicationContext,
                this,
                workflow = country.lowercase(),
                country = countryCode.lowercase(),
                token = model.transactionCode,
                callbackUrl = callback,
                merchantReportingCriteria = viewModel.profileManager.userId.toString(),
                clientFlow = "phone_number",
                verificationFlow = "liveness"
            )
            // Capture does not start here; it waits for the permission success callback, which
            // calls startVerificationCapture.
            requestCameraAndStorageAndAudioPermission()
        } else showCountryCodeError()
    }

    private fun startVerificationCapture() {
        val countryCode = viewModel.identityVerification.value?.countryCode ?: ""
        viewModel.trackUserActivation(countryCode)
        // The non-null assertion relies on the caller having checked verificationFlow just before.
        verificationFlow!!.initialize(application)
    }

    private fun showCountryCodeError() {
        val errorMessage = getString(R.string.error_country_code)
        val countryCode = viewModel.identityVerification.value?.countryCode ?: ""
        viewModel.trackUserActivation(countryCode, errorMessage)
        showError(binding.root, errorMessage)
    }

    private fun handleScanResult(scanResult: ValvavanIdResult) {
        // The result message serves as the scan reference; null becomes empty, which matches
        // neither branch below.
        val noVerificationScanReference = scanResult.message ?: ""
        val providerStatus = scanResult.providerStatus
        val notifyClient = scanResult.clientHasToNotify
        when {
            // OK with a reference continues in the view model with the notify flag; CANCELED with
            // a reference shows that text as an error; anything else only clears the flow.
            providerStatus == RESULT_OK && noVerificationScanReference.isNotBlank() -> {
                DebugLog.debug(NewTelephoneNumberActivity::class.java.name, "Scan Reference: $noVerificationScanReference")
                viewModel.onContinue(noVerificationScanReference, notifyClient)
            }
            providerStatus == RESULT_CANCELED && noVerificationScanReference.isNotBlank() -> {
                showError(binding.root, noVerificationScanReference)
            }
        }
        // Runs in every case, so a later attempt always builds a fresh SDK.
        clearVerificationFlow()
    }

    private fun handleScanResult(data: Intent?, resultCode: Int) {
        // Same decision as the other overload, but the status is the activity result code and the
        // reference and notify flag come from intent extras, defaulting to "" and false.
        val noVerificationScanReference =
            data?.getStringExtra(ActivityExtras.EXTRA_WORKFLOW_EVENT.value) ?: ""
        val notifyClient = data?.getBooleanExtra(ActivityExtras.EXTRA_WORKFLOW_NOTIFICATION_STATUS.value, false)
            ?: false
        when {
            resultCode == RESULT_OK && noVerificationScanReference.isNotBlank() -> {
                DebugLog.debug(NewTelephoneNumberActivity::class.java.name, "Scan Reference: $noVerificationScanReference")
                viewModel.onContinue(noVerificationScanReference, notifyClient)
            }
            resultCode == RESULT_CANCELED && noVerificationScanReference.isNotBlank() -> {
                showError(binding.root, noVerificationScanReference)
            }
        }
        clearVerificationFlow()
    }

    private fun clearVerificationFlow() {
        // Destroys the SDK's own static state as well as dropping the local reference.
        RumioAuthenticationSDK.destroy()
        verificationFlow = null
    }

    private fun displaySuccessDialog(successDescription: String, @DrawableRes iconRes: Int) {
        val titleSpannable = TextSpanUtils.highlightRegex(
            successDescription,
            successDescription,
            StyleSpan(Typeface.BOLD),
            AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_h2))
        )
        // The subtitle shows the entered number in bold green at subtitle size.
        val subtitleSpannable = TextSpanUtils.highlightRegex(
            phoneNumber,
            phoneNumber,
            StyleSpan(Typeface.BOLD),
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.green)),
            AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_subtitle))
        )
        showDialog(newConfirmationDialog {
            titleDrawableSimpleTextView = DrawableTextConfig(topRes = iconRes)
            title = titleSpannable
            subTitle = subtitleSpannable
            primaryButtonTextRes = R.string.copy_understood
            // Disconnects through the view model, opens ActivateUserActivity and finishes this
            // screen, so Back does not return to it.
            onPrimaryButtonClicked = {
                viewModel.disconnect()
                startActivity(Intent(this@NewTelephoneNumberActivity, ActivateUserActivity::class.java))
                finish()
            }
            layoutResource = R.layout.dialog_generic_confirmation_fullscreen
            isFullScreen = true
        })
    }

    private companion object {
        /**
         * Bundle key that keeps the entered number across recreation.
         */
        const val KEY_PHONE_NUMBER = "phone_number"
    }
}
