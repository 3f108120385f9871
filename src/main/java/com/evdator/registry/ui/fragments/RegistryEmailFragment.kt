/*
 * Collects an email address typed twice during registration and hands it to a view model shared
 * with the hosting activity. Each field has a text watcher that re-validates on every change. The
 * email watcher checks the format and compares it with the confirmation, and the confirmation
 * watcher compares itself with the email. Both watchers finish by recomputing whether submit is
 * enabled. Comparisons ignore case through lowercase(), and onCreateView attaches the watchers
 * before prefilling, so a prefilled email passes through the same validation.
 */
package com.evdator.registry.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.evdator.registry.R
import com.evdator.registry.viewModels.RegistryInformationViewModel
import unnamed.TextSpanUtils
import unnamed.LoginFormBinding

/**
 * This fragment is responsible for managing the third stage of the registration process.
 */
class RegistryEmailFragment : RegistryBaseFragment() {

    private lateinit var binding: LoginFormBinding
    private lateinit var viewModel: RegistryInformationViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LoginFormBinding.inflate(inflater, container, false)
        // Scoping to requireActivity() makes ViewModelProvider return the same instance to every
        // fragment of that activity, so state such as initialEmail is shared with them.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(RegistryInformationViewModel::class.java)
        subscribeViewModel(viewModel, binding.root.rootView)
        setProgress(3)
        setupListeners()
        setupEditMode()
        prefillEmail()
        return binding.root
    }

    // -------------------------------------------------------------------------
    // Setup
    // -------------------------------------------------------------------------

    private fun setupListeners() {
        setupEmailWatcher()
        setupConfirmationWatcher()
        binding.submitButton.setOnClickListener { submitEmail() }
    }

    /**
     * Validates the email field and compares it with the confirmation field.
     */
    private fun setupEmailWatcher() {
        binding.textInputEmail.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // No-op
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // emailRaw and emailLower hold the confirmation field's text, while s is the
                    // email field's new text.
                    val emailRaw = binding.textInputConfirmationEmail.text.toString()
                    val emailLower = emailRaw.lowercase()

                    val emailError = if (!isValidEmail(s.toString())) {
                        R.string.registry_email_helper_error
                    } else {
                        null
                    }

                    when {
                        emailError != null -> {
                            binding.textInputLayoutEmail.error = getString(emailError)
                        }
                        emailLower.isNotBlank() && emailLower != s.toString().lowercase() -> {
                            showConfirmationMismatch()
                            binding.textInputLayoutEmail.error = null
                        }
                        else -> {
                            clearErrors()
                        }
                    }
                    // The stroke is applied whenever the format is valid, even if the confirmation
                    // currently mismatches.
                    if (emailError == null) {
                        applyBoxStroke(binding.textInputLayoutEmail)
                    }
                    // This reads both fields directly instead of using s, so it sees the latest
                    // text of each.
                    updateSubmitState()
                }

                override fun afterTextChanged(s: Editable?) {
                    // No-op
                }
            }
        )
    }

    /**
     * Watches the confirmation field for real-time validation.
     */
    private fun setupConfirmationWatcher() {
        binding.textInputConfirmationEmail.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // No-op
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val email = binding.textInputEmail.text.toString().lowercase()

                    // This only ever sets the email error and never clears it. Clearing happens in
                    // the email field's watcher.
                    val emailError = if (!isValidEmail(email)) {
                        R.string.registry_email_helper_error
                    } else {
                        null
                    }
                    if (emailError != null) {
                        binding.textInputLayoutEmail.error = getString(emailError)
                    }

                    if (s?.toString()?.lowercase() != email) {
                        showConfirmationMismatch()
                    } else {
                        binding.textInputLayoutConfirmation.error = null
                        applyBoxStroke(binding.textInputLayoutConfirmation)
                    }
                    updateSubmitState()
                }

                override fun afterTextChanged(s: Editable?) {
                    // No-op
                }
            }
        )
    }

    /**
     * If edit mode is enabled, starts the edit and relabels the submit button.
     */
    private fun setupEditMode() {
        // A missing bundle or flag reads as false and leaves the button text unchanged.
        // newInstance() defaults the flag to true.
        if (arguments?.getBoolean("KEY_EDIT_VIEW_ENABLE", false) == true) {
            viewModel.getEditFieldUseCase().startEditing()
            binding.submitButton.text = getString(R.string.generic_pay_now_button)
        }
    }

    /**
     * Pre-fills the email field with the email held by [viewModel]
     * if the field is still blank.
     */
    private fun prefillEmail() {
        // This writes only when the field is blank, so text already in the field is kept.
        if (viewModel.initialEmail.isNotBlank() && binding.textInputEmail.text.isNullOrBlank()) {
            binding.textInputEmail.setText(viewModel.initialEmail)
        }
    }

    // -------------------------------------------------------------------------
    // Actions
    // -------------------------------------------------------------------------

    private fun submitEmail() {
        // The text is sent as typed, not lowercased. Nothing is rechecked here, because the button
        // is enabled only through updateSubmitState.
        viewModel.validateEmailAddress(
            binding.textInputEmail.text.toString()
        )
    }

    // -------------------------------------------------------------------------
    // Helpers
    // -------------------------------------------------------------------------

    /**
     * Enables or disables the submit button based on whether the email is valid
     * and matches the confirmation.
     */
    private fun updateSubmitState() {
        val email = binding.textInputEmail.text.toString().lowercase()
        val enabled = isValidEmail(email) &&
            email == binding.textInputConfirmationEmail.text.toString().lowercase()
        binding.submitButton.isEnabled = enabled
    }

    private fun clearErrors() {
        binding.textInputLayoutEmail.error = null
        binding.textInputLayoutConfirmation.error = null
    }

    private fun showConfirmationMismatch() {
        binding.textInputLayoutConfirmation.apply {
            // Only the confirmation layout gets the error, and the email layout's error is left as
            // it was.
            error = getString(R.string.email_mismatch_response)
        }
    }

    /**
     * Both watchers and updateSubmitState validate through this single helper, always passing true
     * as the second argument.
     */
    private fun isValidEmail(email: String) = TextSpanUtils.isValidEmail(email, true)

    /**
     * Applies the stroke color and width resources to [layout].
     */
    private fun applyBoxStroke(layout: TextInputLayout) {
        // When getColorStateList returns null, neither the stroke color nor the width is applied.
        ContextCompat.getColorStateList(requireContext(), R.color.text_input_box_color)
            ?.let {
                layout.setBoxStrokeColorStateList(it)
                layout.setBoxStrokeWidth(
                    requireContext().resources.getDimensionPixelSize(R.dimen.text_input_box_width)
                )
            }
    }

    // -------------------------------------------------------------------------
    // Companion
    // -------------------------------------------------------------------------

    companion object {

        /**
         * Creates a new instance of [RegistryEmailFragment].
         *
         * @param editViewEnable   If `true`, the edit is started and the submit button is relabelled.
         */
        fun newInstance(
            editViewEnable: Boolean = true,
        ): RegistryEmailFragment = RegistryEmailFragment().apply {
            // With the default true, newInstance() starts the edit and relabels the button.
            arguments = bundleOf(
                "KEY_EDIT_VIEW_ENABLE" to editViewEnable,
            )
        }
    }
}
