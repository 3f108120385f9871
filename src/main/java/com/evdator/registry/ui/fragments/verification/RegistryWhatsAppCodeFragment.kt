/*
 * Runs a code-verification screen on top of RegistryCheckCodeFragment: it takes an activity-scoped
 * view model, requests a code for the starting phone, and collects two of its flows while the view
 * lives. Validation results set the code error, and telephone updates rewrite the phone text.
 * Arguments from newInstance turn on edit mode, which uses the new phone from the arguments
 * instead.
 */
package com.evdator.registry.ui.fragments.verification

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evdator.registry.R
import com.evdator.registry.ui.models.UiModel
import com.evdator.registry.viewModels.verification.RegistryWhatsAppCodeViewModel
import kotlinx.coroutines.launch
import unnamed.Presets
import unnamed.booleanOrFalse

class RegistryWhatsAppCodeFragment : RegistryCheckCodeFragment() {

    internal lateinit var viewModel: RegistryWhatsAppCodeViewModel

    override fun setupViewModel() {
        super.setupViewModel()
        // Scoped to the activity, so the same instance is shared with other fragments of that
        // activity.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(RegistryWhatsAppCodeViewModel::class.java)
        // This must follow the assignment above, because initialTelephone reads viewModel in its
        // non-edit branch and the lateinit property would throw if read earlier. A code is
        // requested on every call of this method.
        viewModel.sendCode(phone = initialTelephone())
        subscribeViewModel(viewModel, binding.root)
        observeEvents()
    }

    // The new phone from the arguments while editing, otherwise the one held by the view model.
    private fun initialTelephone() = if (this.arguments?.getBoolean("KEY_EDIT_VIEW_ENABLE",false).booleanOrFalse()) {
        this.arguments?.getString("KEY_EDIT_NEW_PHONE") ?: ""
    } else {
        viewModel.telephoneData.value.telephone
    }

    private fun observeEvents() {
        observeShowErrorEvent()
        observeTelephoneEvent()
    }

    private fun observeShowErrorEvent() {
        // The view's lifecycleScope cancels this collection when the fragment's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.codeValidatedFlow.collect(ShowErrorCollector(this@RegistryWhatsAppCodeFragment))
        }
    }

    private fun observeTelephoneEvent() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.telephoneData.collect(TelephoneCollector(this@RegistryWhatsAppCodeFragment))
        }
    }

    override fun setupCodeInput() {
        super.setupCodeInput()
        binding.codeInput.setPinCount(6)
    }

    override fun onLinkClicked(link: String) {
        super.onLinkClicked(link)
        viewModel.updateUiState(UiModel.OpenLink(link))
    }

    override fun onNotReceiveCode() {
        // While editing, the not-received screen gets the edited phone; otherwise navigation goes
        // to the Presets.createPrimary destination.
        if (viewModel.editFieldUserCase.isEditing()) {
            viewModel.replaceFragment(
                NotReceiveCodeFragment.newInstance(viewModel.editFieldUserCase.getEditedValue()), "TAG_FRAGMENT_CODE"
            )
        } else {
            navigate(Presets.createPrimary())
        }
    }

    override fun onSubmitCode() {
        super.onSubmitCode()
        // If the input returns a null code, no check is made.
        binding.codeInput.getCode()?.let {
            viewModel.checkCode(it)
        }
    }

    override fun initEditView() {
        if (this.arguments?.getBoolean("KEY_EDIT_VIEW_ENABLE",false).booleanOrFalse()) {
            val newPhone = this.arguments?.getString("KEY_EDIT_NEW_PHONE") ?: ""
            // Editing is finished before the new phone is stored as the edited value, which
            // onNotReceiveCode passes on when isEditing() is true.
            viewModel.editFieldUserCase.finishEditing()
            viewModel.editFieldUserCase.setEditedValue(newPhone)
            binding.telephoneText.text = getString(R.string.telephone_message, newPhone)
            binding.descriptionText.text = getString(R.string.edit_telephone_message)
        }
    }


    companion object {
        /**
         * viewEnabled defaults to true, so a plain newInstance(phone) call starts in edit mode.
         */
        fun newInstance(newTelephone: String, viewEnabled: Boolean = true) =
            RegistryWhatsAppCodeFragment().apply {
                this.arguments = bundleOf(
                    "KEY_EDIT_NEW_PHONE" to newTelephone,
                    "KEY_EDIT_VIEW_ENABLE" to viewEnabled
                )
            }
    }
}
