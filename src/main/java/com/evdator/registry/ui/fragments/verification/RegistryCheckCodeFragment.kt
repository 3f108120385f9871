package com.evdator.registry.ui.fragments.verification

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.evdator.registry.network.models.TermsAndPoliciesModel
import com.evdator.registry.ui.fragments.RegistryBaseFragment
import com.evdator.registry.ui.view.PinViewRegistry
import unnamed.ClickableTextFormatter
import unnamed.RegistryCheckCodeBinding
import unnamed.ResourceIdsLogin
import unnamed.CountryDataReader

/**
 * Base fragment for PIN-based code verification.
 *
 * Manages the verification form UI including:
 * - PIN input validation
 * - Terms & Conditions, Privacy Policy, and notification consents
 * - Clickable text formatting for the consent links
 * - Progressive enablement of the "Next" button
 *
 * Subclasses implement channel-specific behavior (navigation targets, ViewModel) by overriding
 * the lifecycle hooks ([initEditView], [onSubmitCode], [onNotReceiveCode], [setupViewModel],
 * [setupCodeInput], [onLinkClicked]).
 *
 * Form validity requires: code complete, all visible checkboxes checked. The notifications checkbox
 * is only mandatory when visible in the UI.
 */
open class RegistryCheckCodeFragment : RegistryBaseFragment(), PinViewRegistry.PinViewListener,
    CompoundButton.OnCheckedChangeListener {

    lateinit var binding: RegistryCheckCodeBinding

    /**
     * True when all mandatory checkboxes are checked.
     * The notifications checkbox is only validated when visible in the UI.
     */
    private fun isFormValid(): Boolean {
        // Only VISIBLE counts as shown, so GONE or INVISIBLE lets the form pass without that
        // checkbox. With terms and privacy checked and notifications hidden, this returns true.
        val notificationsVisible = binding.checkAllowNotifications.root.visibility == View.VISIBLE
        val notificationsValid =
            if (notificationsVisible) binding.checkAllowNotifications.checkBox.isChecked else true

        return binding.checkTerms.checkBox.isChecked &&
                binding.checkDataHandling.checkBox.isChecked &&
                notificationsValid
    }

    private fun loadTermsAndPolicies() {
        // If the file cannot be read, nothing below runs, and both labels and the notifications
        // row keep their inflated state.
        val termsAndPoliciesModel = CountryDataReader.getObject(
            context = countryDataResolver,
            file = "phone_number_terms_and_policies",
            aClass = TermsAndPoliciesModel::class.java
        ) ?: return

        val textViewTerms = binding.checkTerms.textViewLabel
        textViewTerms.setTermsAndConditionsFormat(
            text = termsAndPoliciesModel.termsAndConditionsText,
            link = termsAndPoliciesModel.termsAndConditionsLink
        )

        val textViewDataHandling = binding.checkDataHandling.textViewLabel
        textViewDataHandling.setTermsAndConditionsFormat(
            text = termsAndPoliciesModel.privacyPolicyText,
            link = termsAndPoliciesModel.privacyPolicyLink
        )

        val notificationsText = termsAndPoliciesModel.receiveNotificationsText
        // Blank notification text hides the row, which also drops it from the isFormValid check.
        if (notificationsText.isNullOrBlank()) {
            binding.checkAllowNotifications.root.visibility = View.GONE
        } else {
            binding.checkAllowNotifications.root.visibility = View.VISIBLE
            binding.checkAllowNotifications.textViewLabel.text = notificationsText
        }
    }

    private fun TextView.setTermsAndConditionsFormat(text: String?, link: String) {
        // Without an attached context, the label text is left untouched.
        this@RegistryCheckCodeFragment.context?.let {
            this.text = ClickableTextFormatter.format(it, text) {
                onLinkClicked(link = link)
            }
            // The clickable span only receives taps with a link movement method, so onLinkClicked
            // would never fire without it.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun bindCheckListeners() {
        with(binding) {
            codeInput.setListener(this@RegistryCheckCodeFragment)
            checkTerms.checkBox.setOnCheckedChangeListener(this@RegistryCheckCodeFragment)
            checkDataHandling.checkBox.setOnCheckedChangeListener(this@RegistryCheckCodeFragment)
            checkAllowNotifications.checkBox.setOnCheckedChangeListener(this@RegistryCheckCodeFragment)
            nextButton.setOnClickListener { onSubmitCode() }
            notReceiveCodeButton.setOnClickListener { onNotReceiveCode() }
        }
    }

    // ===== CALLBACKS PARA SUBCLASES =====

    /** Template method: subclasses override to initialize the "Next" button state and UI for edit mode. */
    open fun initEditView(){}

    /** Template method: subclasses override to handle code submission. */
    open fun onSubmitCode(){}

    /** Template method: subclasses override to navigate to channel selection fragment. */
    open fun onNotReceiveCode(){}

    /** Template method: subclasses override to open the clicked link. */
    open fun onLinkClicked(link: String) {}

    open fun setupViewModel() {}

    open fun setupCodeInput() {}

    override fun getContainer(): Int = ResourceIdsLogin.containerId

    /**
     * Shows or hides the verification code error message.
     * @param hasError `true` for error style and visible message.
     */
    fun setCodeError(hasError: Boolean) {
        binding.codeInput.setError(hasError)
        binding.textViewTagError.visibility = if (hasError) View.VISIBLE else View.GONE
    }

    /** @suppress PIN input changed callback. Updates "Next" button state on completion. */
    override fun onPinChanged(text: String, isComplete: Boolean) {
        // This path uses the callback's completion flag, and onCheckedChanged reads the same state
        // from the view. Both paths enable Next under the same rule.
        binding.nextButton.isEnabled = isComplete && isFormValid()
    }

    override fun onPinFocused(index: Int) {
        super.onPinFocused(index)
        // Clear error when the user starts retyping for a new attempt
        if (index == 0 && binding.codeInput.getError()) {
            binding.textViewTagError.visibility = View.GONE
            binding.codeInput.clearError()
        }
    }

    /** @suppress Checkbox toggled callback. Recalculates form validity. */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val valid = binding.codeInput.isComplete() && isFormValid()
        binding.nextButton.isEnabled = valid
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RegistryCheckCodeBinding.inflate(inflater, container, false)
        // This runs before listeners are bound and before the subclass hooks, so notification
        // visibility is settled before any validity check.
        loadTermsAndPolicies()
        setProgress(step = 1)
        setupCodeInput()
        bindCheckListeners()
        setupViewModel()
        // This comes after setupViewModel because subclasses read their ViewModel here.
        initEditView()
        return binding.root
    }
}
