/*
 * Collects a first and last name as a registry step, backed by the activity-scoped
 * RegistryStatusViewModel. onCreateView inflates the binding and attaches the view model with the
 * NAME key item. It then installs character filters, sets progress 4, registers the text watchers
 * and the save click, applies edit mode and finally prefills both fields from the view model. The
 * watchers keep the save button enabled only while both fields hold non-blank text, and they
 * restore the normal box stroke once a field has content. The click passes both values through
 * StringSanitizer.clean to saveName.
 */
package com.evdator.registry.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.evdator.registry.ui.models.KeyItemSummary
import androidx.core.os.bundleOf
import unnamed.ColorResourceIds
import unnamed.DimenResourceIds
import unnamed.NameBinding
import com.evdator.registry.viewModels.RegistryStatusViewModel
import unnamed.StringResourceIds
import unnamed.StringSanitizer
import unnamed.addCharTypeFilter
import unnamed.pairOf
import unnamed.booleanOrFalse

class RegistryNameFragment : RegistryBaseFragment() {

    companion object Factory {
        fun newInstance(
            editEnabled: Boolean = true
        ): RegistryNameFragment {
            return RegistryNameFragment().apply {
                arguments = bundleOf(pairOf("KEY_EDIT_VIEW_ENABLE", editEnabled))
            }
        }
    }

    private lateinit var viewModel: RegistryStatusViewModel
    private lateinit var binding: NameBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NameBinding.inflate(inflater, container, false)

        setupViewModel()
        resetInputFields()
        setupListeners()
        applyEditMode()
        // Prefill runs after setupListeners, so setText fires the watchers. When both stored names
        // are present the save button ends up enabled: for example, stored "Ana" and "Ruiz" enable
        // it without any typing.
        prefillName(viewModel.getSavedName())
        prefillLastName(viewModel.getSavedLastName())

        return binding.root
    }

    /**
     * Despite the name, nothing is cleared here. Both fields get addCharTypeFilter, and the
     * progress indicator is set to 4.
     */
    private fun resetInputFields() {
        binding.textInputLastName.addCharTypeFilter()
        binding.textInputName.addCharTypeFilter()
        setProgress(4)
    }

    private fun setupViewModel() {
        // The view model is scoped to the activity, so the saved names read during prefill come
        // from the instance shared with other fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[RegistryStatusViewModel::class.java]
        viewModel.setKeyItem(KeyItemSummary.NAME)
        subscribeViewModel(viewModel, binding.root)
    }

    private fun applyEditMode() {
        val isEditModeEnable = arguments?.getBoolean("KEY_EDIT_VIEW_ENABLE", false).booleanOrFalse()
        if (isEditModeEnable) {
            viewModel.editMode.startEditing()
            binding.button.text = getString(StringResourceIds.continueLabel)
        }
    }

    /**
     * If the color state list resource resolves to null, neither the stroke color nor the stroke
     * width is changed.
     */
    private fun applyNormalStroke(layout: TextInputLayout) {
        ContextCompat.getColorStateList(requireContext(), ColorResourceIds.boxStrokeColor)
            ?.let {
                layout.setBoxStrokeColorStateList(it)
                layout.boxStrokeWidth = requireContext().resources.getDimensionPixelSize(
                    DimenResourceIds.boxStrokeWidth
                )
            }
    }

    /**
     * Blank means null, empty or whitespace only, so "  " in either field keeps the button
     * disabled.
     */
    private fun updateSaveButtonState() {
        val isNameValid = !binding.textInputName.text.isNullOrBlank()
        val isLastNameValid = !binding.textInputLastName.text.isNullOrBlank()
        binding.button.isEnabled = isNameValid && isLastNameValid
    }

    private fun setupListeners() {
        binding.textInputName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, p2: Int, count: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Blank text leaves the stroke as it was. Only non-blank input restores the normal
                // stroke; the button state is recomputed either way.
                if (!charSequence.isNullOrBlank()) applyNormalStroke(binding.textInputLayoutName)
                updateSaveButtonState()
            }
            override fun afterTextChanged(editable: Editable?) {}
        })

        binding.textInputLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, p2: Int, count: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (!charSequence.isNullOrBlank()) applyNormalStroke(binding.textInputLayoutLastName)
                updateSaveButtonState()
            }
            override fun afterTextChanged(editable: Editable?) {}
        })

        binding.button.setOnClickListener {
            // The raw text is sanitized before saving, while the enabled state was computed on the
            // unsanitized text.
            val name = StringSanitizer.clean(binding.textInputName.text.toString())
            val lastName = StringSanitizer.clean(binding.textInputLastName.text.toString())
            viewModel.saveName(name, lastName)
        }
    }

    /**
     * Only fills an empty or blank field with a non-blank stored value, so text already present is
     * never overwritten.
     */
    private fun prefillName(name: String?) {
        if (binding.textInputName.text.isNullOrBlank() && !name.isNullOrBlank()) {
            binding.textInputName.setText(name)
        }
    }

    private fun prefillLastName(lastName: String?) {
        if (binding.textInputLastName.text.isNullOrBlank() && !lastName.isNullOrBlank()) {
            binding.textInputLastName.setText(lastName)
        }
    }
}
