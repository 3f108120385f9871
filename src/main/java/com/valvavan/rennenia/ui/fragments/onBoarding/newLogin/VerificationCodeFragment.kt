/*
 * Runs the shared code-entry screen for login: subclasses supply the delivery flow and the
 * request, submit and more-options actions, and this class wires the UI and the SMS autofill
 * around them. onCreateView binds the view models and the chosen flow, then asks for a code unless
 * saved state says one was already sent. A single SmsBroadcastReceiver is registered in onStart
 * and unregistered in onStop. When the receiver hands over a consent intent, the result launcher
 * reads the message, pulls out the first digit run of the flow's length and fills the PinView. The
 * verify button stays enabled only while the code is complete and the terms are accepted.
 */
package com.valvavan.rennenia.ui.fragments.onBoarding.newLogin

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.valvavan.base.models.StartActivityModel
import com.valvavan.rennenia.databinding.FragmentVerificationCodeBinding
import com.valvavan.rennenia.managers.CourierAnalyticsEvent
import com.valvavan.rennenia.managers.CourierAnalyticsManager
import com.valvavan.rennenia.others.broadcast.SmsBroadcastReceiver
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.modelViews.login.CodeVerificationFlow
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.VerificationCodeViewModel
import com.valvavan.rennenia.ui.views.PinView
import com.valvavan.rennenia.ui.views.TermsAndConditionsView
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.DebugLog
import unnamed.OptionsViewModel
import unnamed.OrderUtils
import unnamed.bindIcon
import unnamed.bindTitle
import unnamed.fragmentViewBinding
import unnamed.orFalse
import java.util.regex.Pattern

/**
 * Subclasses must implement getVerificationFlow, requestCode, submitCode and openMoreOptions;
 * getVerificationFlow decides the code length and the regex used for autofill.
 */
abstract class VerificationCodeFragment :
    BaseScreenFragment(),
    View.OnClickListener,
    TermsAndConditionsView.TermsAndConditionsListener,
    SmsBroadcastReceiver.SmsListener {

    internal val binding: FragmentVerificationCodeBinding by fragmentViewBinding(R.layout.fragment_verification_code)
    private lateinit var loginOptionViewModel: OptionsViewModel

    /**
     * Read only when accepted terms are tracked, so being lateinit it has to be assigned before
     * that callback fires.
     */
    lateinit var analyticsManager: CourierAnalyticsManager

    /**
     * One receiver instance serves every register and unregister call and the listener wiring, so
     * the unregister in onStop matches the registrations.
     */
    private val smsReceiver: SmsBroadcastReceiver = SmsBroadcastReceiver()

    /**
     * Registered as a field initializer because activity-result launchers have to be registered
     * before the fragment reaches the created state.
     */
    private val smsConsentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // A missing extra becomes an empty string, which the regex cannot match, so nothing is
            // filled.
            val message = result.data?.getStringExtra(EXTRA_SMS_MESSAGE) ?: ""
            extractCode(message)
        }
    }

    abstract fun getVerificationFlow(): CodeVerificationFlow

    abstract fun requestCode()

    abstract fun submitCode(code: String)

    abstract fun openMoreOptions()

    /**
     * When true, onCreate starts SMS user-consent retrieval before any view exists.
     */
    open fun shouldSendCodeOnCreate(): Boolean = false

    /**
     * Only logs; the user can still type the code by hand.
     */
    override fun onTimeout() {
        DebugLog.warn(VerificationCodeFragment::class.java.name, "onFailed BroadcastReceiverListener")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before startSmsFlow so that later callbacks find their dependencies.
        createComponent().inject(this)

        if (shouldSendCodeOnCreate()) {
            startSmsFlow()
        }
    }

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model and flow bindings run before requestCode so the request's results have
        // observers.
        initViewModel()
        bindFlow(getVerificationFlow())
        setupListeners()
        // With no saved state, shouldSend is true and a code is requested; a restored bundle
        // holding true for the key skips a second request, and a bundle without the key reads as
        // false and requests again.
        val shouldSend = savedInstanceState?.getBoolean(KEY_INSTANCE_HAS_SENT_CODE).orFalse()
            .not()
        if (shouldSend) {
            requestCode()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        registerSmsReceiver()
    }

    override fun onStop() {
        super.onStop()
        activity?.unregisterReceiver(smsReceiver)
    }

    override fun openUrl(startActivityModel: StartActivityModel) {
        startActivityFromModel(startActivityModel)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.buttonVerifyCode -> onVerifyClicked()
            R.id.textViewMoreOptions -> openMoreOptions()
        }
    }

    override fun onConfirmTermsChanged(isNTPTCAccepted: Boolean) {
        if (isNTPTCAccepted) {
            analyticsManager.trackEvent(
                CourierAnalyticsEvent.SelectAcceptTermsAndConditionsEvent(
                    origin = ANALYTICS_ORIGIN_LOGIN
                )
            )
        }
        // Re-checked on each toggle because both accepted terms and a complete PinView are needed.
        binding.buttonVerifyCode.isEnabled = isFormValid()
    }

    override fun onPrivacyPolicyChanged(isNtpTcAccepted: Boolean) {
        binding.buttonVerifyCode.isEnabled = isFormValid()
    }

    override fun onConsentIntent(intent: Intent?) {
        // Launching shows the system consent prompt; its result arrives in smsConsentLauncher.
        intent?.let { smsConsentLauncher.launch(it) }
    }

    open fun fillCode(code: String) {
        binding.layoutCode.setCode(code)
    }

    open fun bindViewModel(viewModel: VerificationCodeViewModel) {
        observeViewModel(viewModel, binding.root)
    }

    /**
     * Starts user-consent retrieval, attaches this fragment as the receiver's listener and
     * registers the receiver for the retrieved-SMS action.
     */
    open fun startSmsFlow() {
        startSmsRetriever()
        registerSmsListener()
        registerSmsReceiver()
    }

    open fun setupListeners() {
        with(binding) {
            buttonVerifyCode.setOnClickListener(this@VerificationCodeFragment)
            termsView.setListener(listener = this@VerificationCodeFragment)
            textViewMoreOptions.setOnClickListener(this@VerificationCodeFragment)
            layoutCode.setListener(object : PinView.PinViewListener {
                override fun onCodeChanged(text: String, validForm: Boolean) {
                    // validForm comes from the PinView, and the terms check is added so the button
                    // matches isFormValid.
                    buttonVerifyCode.isEnabled = validForm && termsView.areTermsAccepted()
                }
            })
        }
    }

    /**
     * Takes the first digit run of the flow's length, e.g. SMS flow on "Code 4821 expires" gives
     * "4821"; in a six-digit flow "123456789" gives "123456".
     */
    private fun extractCode(message: String) {
        val pattern =
            Pattern.compile(
                if (getVerificationFlow() ==
                    CodeVerificationFlow.SMS
                ) {
                    SMS_REGEX_CODE
                } else {
                    EMAIL_REGEX_CODE
                }
            )
        val matcher = pattern.matcher(message)
        if (matcher.find() && matcher.group(0) != null) {
            fillCode(matcher.group(0)!!)
        }
    }

    private fun registerSmsListener() {
        smsReceiver.setListener(this)
    }

    private fun startSmsRetriever() {
        // A null sender number asks the consent API to accept a message from any sender.
        SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
        val intentFilter =
            IntentFilter(SMS_RETRIEVED_ACTION)
        activity?.registerReceiver(smsReceiver, intentFilter)
    }

    open fun bindFlow(flow: CodeVerificationFlow) {
        with(binding) {
            textViewTitle.bindTitle(flow)
            imageViewIcon.bindIcon(flow)
            // Sets the PinView to four boxes for SMS and six for every other flow.
            layoutCode.resetCount(getCodeLength())
            termsView.setPrimaryOptionVisibility(OrderUtils.isChileCountry())
        }
    }

    open fun initViewModel() {
        loginOptionViewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(OptionsViewModel::class.java)
        // Observed with the view lifecycle so updates stop once the view is destroyed.
        loginOptionViewModel.getOptions().observe(viewLifecycleOwner) {
            showTextViewMoreOption(it)
        }
    }

    private fun showTextViewMoreOption(options: List<String>) {
        with(binding) {
            textViewMoreOptions.visibility = if (options.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Only SMS uses four digits; email, WhatsApp and any other flow use six.
     */
    private fun getCodeLength(): Int {
        return if (getVerificationFlow() == CodeVerificationFlow.SMS) {
            SMS_CODE_LENGTH
        } else {
            EMAIL_CODE_LENGTH
        }
    }

    private fun onVerifyClicked() {
        with(binding.layoutCode) {
            // An incomplete code shows an error instead of calling submitCode.
            if (this.isComplete()) {
                submitCode(this.toString())
            } else {
                showError(
                    binding.root,
                    getString(R.string.error_empty_fields)
                )
            }
        }
    }

    private fun registerSmsReceiver() = activity?.registerReceiver(
        smsReceiver,
        IntentFilter(SMS_RETRIEVED_ACTION)
    )

    private fun isFormValid(): Boolean =
        binding.termsView.areTermsAccepted() && binding.layoutCode.isComplete()

    companion object {
        private const val KEY_INSTANCE_HAS_SENT_CODE = "KEY_INSTANCE_HAS_SENT_CODE"
        private const val SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
        private const val EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"
        // Each pattern is used with find, so it matches the first run of that many digits anywhere
        // in the message.
        private const val SMS_REGEX_CODE = "(|^)\\d{4}"
        private const val EMAIL_REGEX_CODE = "(|^)\\d{6}"
        private const val SMS_CODE_LENGTH = 4
        private const val EMAIL_CODE_LENGTH = 6
        private const val ANALYTICS_ORIGIN_LOGIN = "log-in"
    }
}
