/*
 * Shows a two-option gender picker as one step of the registry flow and keeps the choice in the
 * activity-scoped RegistryStatusViewModel. onCreateView inflates the binding, attaches the view
 * model, reports step 8, wires the clicks, applies edit mode from the arguments and re-highlights
 * any gender the view model already holds. A click on the male or female view restyles both views,
 * enables the next button and stores "M" or "F". The next button hands off to submitGender.
 */
package com.evdator.registry.ui.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.evdator.registry.ui.models.KeyItemSummary
import androidx.core.os.bundleOf
import unnamed.GenderBinding
import unnamed.GenderResourceIds
import com.evdator.registry.viewModels.RegistryStatusViewModel
import unnamed.ResourceIdsLogin
import unnamed.StringResourceIds
import unnamed.booleanOrFalse
import unnamed.pairOf

class RegistryGenderFragment : RegistryBaseFragment(), android.view.View.OnClickListener {

    /**
     * Edit mode defaults to true. The flag travels in the arguments bundle under
     * KEY_EDIT_VIEW_ENABLE, which the fragment keeps when it is re-created.
     */
    companion object Factory {
        fun newInstance(
            editEnabled: Boolean = true
        ): RegistryGenderFragment {
            return RegistryGenderFragment().apply {
                arguments = bundleOf(pairOf("KEY_EDIT_VIEW_ENABLE", editEnabled))
            }
        }
    }

    private lateinit var viewModel: RegistryStatusViewModel
    private lateinit var binding: GenderBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GenderBinding.inflate(inflater, container, false)

        // The binding must exist before setupViewModel, because that passes binding.root to
        // subscribeViewModel. The view model must exist before canProceed and the later steps read
        // it.
        setupViewModel()
        setStep(8, viewModel.canProceed())
        bindClickListeners()
        applyEditMode()
        restoreGenderSelection()
        return binding.root
    }

    private fun bindClickListeners() {
        binding.textViewMale.setOnClickListener(this)
        binding.textViewFemale.setOnClickListener(this)
        binding.buttonNext.setOnClickListener(this)
    }

    /**
     * Exactly one view gets the selected background and bold type. Selecting never disables the
     * next button, so once any choice is made the button stays enabled.
     */
    private fun selectGender(
        selectedView: TextView,
        unselectedView: TextView
    ) {
        selectedView.setBackgroundResource(GenderResourceIds.selected)
        selectedView.setTypeface(selectedView.typeface, Typeface.BOLD)

        unselectedView.setBackgroundResource(GenderResourceIds.unselected)
        unselectedView.setTypeface(unselectedView.typeface, Typeface.NORMAL)

        binding.buttonNext.isEnabled = true
    }

    private fun setupViewModel() {
        // The view model is scoped to the activity, so every fragment that asks the same provider
        // for this class shares this instance and its stored gender.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[RegistryStatusViewModel::class.java]
        viewModel.setKeyItem(KeyItemSummary.GENDER)
        subscribeViewModel(viewModel, binding.root)
    }

    private fun onMaleSelected() {
        selectGender(binding.textViewMale, binding.textViewFemale)
        viewModel.setGender("M")
    }

    private fun onFemaleSelected() {
        selectGender(binding.textViewFemale, binding.textViewMale)
        viewModel.setGender("F")
    }

    private fun restoreGenderSelection() {
        // Nothing is restored when no gender is stored. A value other than "M" or "F" also leaves
        // both views unstyled and the next button untouched.
        val gender = viewModel.getGender() ?: return
        when (gender) {
            "M" -> {
                selectGender(binding.textViewMale, binding.textViewFemale)
                viewModel.setGender(gender)
            }
            "F" -> {
                selectGender(binding.textViewFemale, binding.textViewMale)
                viewModel.setGender(gender)
            }
        }
    }

    private fun applyEditMode() {
        // With no arguments bundle, the safe call yields null before booleanOrFalse runs. A bundle
        // without the key reads as false.
        val isEditModeEnable = arguments?.getBoolean("KEY_EDIT_VIEW_ENABLE", false).booleanOrFalse()
        if (isEditModeEnable) {
            viewModel.editMode.startEditing()
            binding.buttonNext.text = getString(StringResourceIds.continueLabel)
        }
    }

    override fun onClick(view: android.view.View?) {
        // Dispatch compares the view id against the ResourceIdsLogin ids. A null view or any other
        // id does nothing.
        when (view?.id) {
            ResourceIdsLogin.maleButton -> onMaleSelected()
            ResourceIdsLogin.femaleButton -> onFemaleSelected()
            ResourceIdsLogin.nextButton -> viewModel.submitGender()
        }
    }
}
