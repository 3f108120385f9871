package com.evdator.registry.ui.fragments.verification

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evdator.registry.ui.models.UiModel
import com.evdator.registry.viewModels.verification.RegistrySmsCodeViewModel
import kotlinx.coroutines.launch
import androidx.core.os.bundleOf
import unnamed.RegistrySmsCodeDirections
import unnamed.ResourceStrings
import unnamed.booleanOrFalse
import unnamed.pairOf

/**
 * SMS verification code fragment.
 *
 * Extends [RegistryCheckCodeFragment] with SMS-specific behavior:
 * - Observes the code error and telephone state flows of the ViewModel
 * - Forwards link clicks (terms, privacy) to the ViewModel
 * - Supports edit mode for updating the phone number
 */
class RegistrySmsCodeFragment : RegistryCheckCodeFragment() {

    companion object Factory {
        /** Creates a new instance with optional edit mode and pre-filled phone number. */
        fun newInstance(
            newTelephone: String,
            editViewEnabled: Boolean = true
        ): RegistrySmsCodeFragment {
            val fragment = RegistrySmsCodeFragment()
            val bundleTelephone = bundleOf(
                "KEY_EDIT_NEW_PHONE" pairOf newTelephone,
                "KEY_EDIT_VIEW_ENABLE" pairOf editViewEnabled
            )
            fragment.arguments = bundleTelephone
            return fragment
        }
    }

    private lateinit var viewModel: RegistrySmsCodeViewModel

    /**
     * Edit mode uses the phone passed as an argument, empty when missing; otherwise it uses the
     * number the ViewModel currently holds.
     */
    private fun resolveTelephone(): String {
        val editViewEnabled = arguments?.getBoolean("KEY_EDIT_VIEW_ENABLE", false).booleanOrFalse()
        return if (editViewEnabled) arguments?.getString("KEY_EDIT_NEW_PHONE") ?: ""
        else viewModel.telephoneData.value.telephone
    }

    private fun onErrorPinView() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted value toggles the error style and message; true shows the error.
            viewModel.codeValidatedFlow.collect { value ->
                setCodeError(value)
            }
        }
    }

    private fun onTelephone() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.telephoneData.collect { value ->
                // In edit mode show the new number pending verification, not the current one
                val telephone =
                    if (viewModel.editFieldUserCase.isEditing()) viewModel.editFieldUserCase.getEditedValue() else value.telephone
                binding.subtitleText.text = getString(
                    ResourceStrings.sms_code_sent_to,
                    telephone
                )
            }
        }
    }

    /** Observes SMS-specific state flows: code error and telephone. */
    private fun observeViewModel() {
        onErrorPinView()
        onTelephone()
    }

    override fun onLinkClicked(link: String) {
        super.onLinkClicked(link)
        viewModel.updateUiState(UiModel.OpenLink(link = link))
    }

    /**
     * Opens the "didn't receive code" screen.
     * Goes through the ViewModel in edit mode or uses navigation in normal flow.
     */
    override fun onNotReceiveCode() {
        // In edit mode the replacement goes through the ViewModel. NotReceiveCodeFragment gets the
        // pending number, and its edit flag stays at the default true.
        if (viewModel.editFieldUserCase.isEditing()) {
            val fragment = NotReceiveCodeFragment.newInstance(viewModel.editFieldUserCase.getEditedValue())
            viewModel.replaceFragment(fragment, "TAG_FRAGMENT_CODE")
        } else {
            this.navigate(RegistrySmsCodeDirections.toNotReceiveCode())
        }
    }

    override fun initEditView() {
        val editViewEnabled = arguments?.getBoolean("KEY_EDIT_VIEW_ENABLE", false).booleanOrFalse()
        if (editViewEnabled) {
            val newTelephone = arguments?.getString("KEY_EDIT_NEW_PHONE") ?: ""
            // clear() runs before the new number is stored, so it cannot wipe this assignment.
            viewModel.editFieldUserCase.finishEditing()
            viewModel.editFieldUserCase.setEditedValue(newTelephone)
            binding.subtitleText.text = getString(ResourceStrings.sms_code_subtitle, newTelephone)
            binding.nextButton.text = getString(ResourceStrings.confirm_code)
        }
    }

    override fun onSubmitCode() {
        super.onSubmitCode()
        // A null code skips submission entirely.
        binding.codeInput.getCode()?.let {
            viewModel.checkCode(it)
        }
    }

    override fun setupCodeInput() {
        super.setupCodeInput()
        // The SMS code has four digits, and Next stays disabled until all four are filled.
        binding.codeInput.setPinCount(4)
    }

    override fun setupViewModel() {
        super.setupViewModel()
        // The ViewModel is scoped to the activity, so it is shared with other fragments of that
        // activity and outlives this fragment's replacement.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[RegistrySmsCodeViewModel::class.java]
        // viewModel must already be assigned, because resolveTelephone reads it outside edit mode.
        // A code is requested every time the view is created.
        viewModel.sendCode(phone = resolveTelephone())
        subscribeViewModel(viewModel = viewModel, binding.root)
        observeViewModel()
    }
}
