/*
 * Shows a "were you referred?" step with Yes/No toggles, a numeric referral-ID field and a submit
 * button, all backed by an activity-scoped RegistryStatusViewModel. onCreateView builds the
 * binding and obtains the ViewModel first, then wires observers and listeners. Two ViewModel flows
 * restore a saved answer: an ID fills the field only while it is empty, and a true referred flag
 * selects Yes. Typing streams the ID back through updateReferredId, No clears the stored referral,
 * and the button submits.
 */
package com.evdator.registry.ui.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evdator.registry.R
import unnamed.FormLayoutBinding
import com.evdator.registry.viewModels.RegistryStatusViewModel
import unnamed.ResourceIdsLogin
import kotlinx.coroutines.launch

class RegistryReferredFragment : RegistryBaseFragment(), View.OnClickListener {

    private lateinit var binding: FormLayoutBinding
    private lateinit var viewModel: RegistryStatusViewModel

    companion object {
        /**
         * The flag is kept in arguments so applyEditViewState can read it back after the fragment
         * is recreated.
         */
        fun newInstance(isEditViewEnabled: Boolean = true): RegistryReferredFragment =
            RegistryReferredFragment().apply {
                arguments = bundleOf("KEY_EDIT_VIEW_ENABLE" to isEditViewEnabled)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FormLayoutBinding.inflate(inflater, container, false)
        // Must run before setStep and the observers, since they read the lateinit viewModel.
        initViewModel()
        setNumericInput()
        setStep(7, viewModel.stepEnabled())
        observeViewModel()
        setupListeners()
        applyEditViewState()
        return binding.root
    }

    private fun initViewModel() {
        // Scoped to the activity, so fragments asking for the same class through the same factory
        // share this instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(RegistryStatusViewModel::class.java)
        subscribeViewModel(viewModel, binding.root)
    }

    private fun setNumericInput() {
        binding.textInputReferred.inputType = InputType.TYPE_CLASS_NUMBER
    }

    private fun observeViewModel() {
        observeIdReferred()
        observeHasReferred()
    }

    private fun observeHasReferred() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only true acts. False leaves the toggles as they are, so No is never chosen from
            // here.
            viewModel.hasReferredFlow().collect { hasReferred ->
                if (hasReferred) selectYes()
            }
        }
    }

    private fun observeIdReferred() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The field is filled only while empty, so a later emission never overwrites typed
            // text. Once the TextWatcher is attached, setText also fires it, sending the same ID
            // back to updateReferredId.
            viewModel.idReferredFlow().collect { id ->
                if (!id.isNullOrBlank() && binding.textInputReferred.text.isNullOrEmpty()) {
                    // Only fill the field from the ViewModel while it is still empty
                    binding.textInputReferred.setText(id)
                    binding.button.isEnabled = true   // enable when loaded from the ViewModel
                }
            }
        }
    }

    private fun setupListeners() {
        binding.textViewYes.setOnClickListener(this)
        binding.textViewNot.setOnClickListener(this)
        binding.button.setOnClickListener(this)

        binding.textInputReferred.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A blank value such as "   " disables the button but is still passed unchanged to
                // updateReferredId.
                binding.button.isEnabled = !s.isNullOrBlank()
                viewModel.updateReferredId(s.toString())
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ResourceIdsLogin.yesButton -> selectYes()
            ResourceIdsLogin.noButton -> selectNo()
            // No field value is passed here; submission relies on what updateReferredId last
            // stored.
            ResourceIdsLogin.submitButton -> viewModel.submitReferred()
        }
    }

    private fun selectYes() {
        setToggleStyle(binding.textViewYes, binding.textViewNot)
        binding.containerInputReferred.visibility = View.VISIBLE
        // The button stays disabled until an ID has been entered.
        binding.button.isEnabled = !binding.textInputReferred.text.isNullOrBlank()
    }

    private fun selectNo() {
        setToggleStyle(binding.textViewNot, binding.textViewYes)
        binding.containerInputReferred.visibility = View.GONE
        // Clearing the field fires the TextWatcher, which disables the button and sends "". The
        // next line re-enables the button so No can be submitted without an ID.
        binding.textInputReferred.setText("")
        binding.button.isEnabled = true
        viewModel.clearReferred()
    }

    private fun setToggleStyle(selected: TextView, unselected: TextView) {
        selected.setBackgroundResource(R.drawable.toggle_selected)
        // Passing the current typeface keeps its family and changes only the style.
        selected.setTypeface(selected.typeface, Typeface.BOLD)
        unselected.setBackgroundResource(R.drawable.toggle_unselected)
        unselected.setTypeface(unselected.typeface, Typeface.NORMAL)
    }

    private fun applyEditViewState() {
        // A missing bundle or key reads as false, so edit mode stays off unless the flag was
        // stored.
        val isEditViewEnabled = arguments?.getBoolean("KEY_EDIT_VIEW_ENABLE", false) ?: false
        if (isEditViewEnabled) {
            viewModel.editViewState().startEditing()
            binding.button.text = getString(R.string.referred_edit_button)
        }
    }
}
