/*
 * Shows the phone-number step of a registry flow. The fragment inflates its binding, gets a view
 * model scoped to the hosting activity, and sets up a numeric input whose maximum length comes
 * from the view model's form model. Each text change enables the button only when the view model
 * accepts the length, and a click passes the typed text to validatePhone. Two flows, collected on
 * the view lifecycle, prefill the field and show the country flag and dialing code. Because
 * initInput, subscribe and applyEditState read them, binding and viewModel must be assigned first.
 */
package com.evdator.registry.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.evdator.registry.ui.models.PhoneIndicator
import com.evdator.registry.ui.models.TelephoneData
import com.evdator.registry.viewModels.RegistryPhoneViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.ItemLayoutBinding
import unnamed.MaxLengthTextWatcher
import unnamed.PhoneInputBackgrounds
import unnamed.booleanOrFalse
import androidx.core.os.bundleOf
import unnamed.pairOf

class RegistryPhoneFragment : RegistryBaseFragment() {

    /**
     * Both lateinit fields are assigned at the start of onCreateView, and reading either one
     * before that throws.
     */
    private lateinit var viewModel: RegistryPhoneViewModel
    private lateinit var binding: ItemLayoutBinding
    private var phoneTextWatcher: MaxLengthTextWatcher? = null

    companion object {
        /**
         * Stores the flag under the key that applyEditState reads. The default of true starts
         * editing unless the caller passes false.
         */
        fun newInstance(editViewEnable: Boolean = true): RegistryPhoneFragment {
            return RegistryPhoneFragment().apply {
                arguments = bundleOf(pairOf("KEY_EDIT_VIEW_ENABLE", editViewEnable))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemLayoutBinding.inflate(inflater, container, false)

        // With the activity as owner, this instance is shared with anything else in the same
        // activity that asks for this view model type, and it outlives a recreated fragment view.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(
                RegistryPhoneViewModel::class.java
            )

        subscribeViewModel(viewModel, binding.root.rootView)

        setProgress(1)
        initInput()
        initButton()
        subscribe()
        applyEditState()

        return binding.root
    }

    private fun initInput() {
        phoneTextWatcher = MaxLengthTextWatcher(binding.textInputPhone)

        val editText = binding.textInputPhone
        editText.inputType = InputType.TYPE_CLASS_NUMBER

        val maxLength = viewModel.getFormPhoneModel().maxLength
        val currentFilters = editText.filters

        // Appending keeps any filters already on the field, which assigning only the LengthFilter
        // would drop. With a maxLength of 10, an eleventh digit is rejected.
        editText.filters = currentFilters + InputFilter.LengthFilter(maxLength)

        phoneTextWatcher?.let { editText.addTextChangedListener(it) }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val phone = s.toString()
                // Runs on every edit, so the button always reflects the current text rather than
                // the text at focus or at click.
                binding.button.isEnabled = viewModel.isPhoneLengthValid(phone)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        editText.setOnFocusChangeListener { view, hasFocus -> updateFocusBackground(view, hasFocus) }
    }

    private fun initButton() {
        binding.button.setOnClickListener { onNextClicked(it) }
    }

    private fun applyEditState() {
        // Arguments are null when the fragment is built without newInstance. A missing key falls
        // back to false, so editing starts only when true was stored.
        if (arguments?.getBoolean("KEY_EDIT_VIEW_ENABLE", false).booleanOrFalse()) {
            viewModel.editFieldUserCase.startEditing()
        }
    }

    private fun subscribe() {
        // Collecting in the view lifecycle scope cancels the collection when the view is
        // destroyed, so no emission reaches a binding from an old view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getTelephoneData().collect(telephoneCollector)
        }

        eventPhoneIndicator()
    }

    private val telephoneCollector = FlowCollector<TelephoneData> { data ->
        val telephone = data.telephone
        val editText = binding.textInputPhone
        val phoneInput = editText.text

        // Llenar el campo solo si está vacío
        if (phoneInput.isNullOrEmpty() && telephone.isNotBlank()) {
            editText.setText(telephone)
        }
    }

    private fun eventPhoneIndicator() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.phoneIndicator.collect(phoneIndicatorCollector)
        }
    }

    private val phoneIndicatorCollector = FlowCollector<PhoneIndicator?> { indicator ->
        if (indicator != null) {
            Glide.with(requireContext())
                .load(indicator.flag)
                .into(binding.imageView) // Asigna la imagen al ImageView
            binding.textView.text = "+" + indicator.code
        }
    }

    private fun updateFocusBackground(view: View, hasFocus: Boolean) {
        binding.linearLayout.setBackgroundResource(getBackgroundRes(hasFocus))
    }

    private fun getBackgroundRes(hasFocus: Boolean): Int {
        return if (!hasFocus) {
            PhoneInputBackgrounds.unfocused
        } else {
            PhoneInputBackgrounds.focused
        }
    }

    private fun onNextClicked(view: View) {
        // Sends the whole current text. The outcome of the validation is left to the view model.
        viewModel.validatePhone(binding.textInputPhone.text.toString())
    }

}
