/*
 * Runs a screen that collects a tax identifier, a zip code and a set of regimens, and feeds every
 * keystroke into a TaxViewModel taken from the activity's store. Data goes one way through the
 * text watchers into the view model. It comes back through three LiveData streams: formData sets
 * the text, the regimens and the error borders; formValid enables continue; taxIdModelView sets
 * the length limits. initViewModel must run before the watchers are attached and before state is
 * saved, because all of them use the lateinit viewModel.
 */
package com.valvavan.rennenia.ui.fragments.profile.taxId

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.valvavan.rennenia.databinding.FragmentRegisterTaxBinding
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.rennenia.ui.modelViews.profile.taxId.TaxFormData
import com.valvavan.rennenia.ui.modelViews.profile.taxId.TaxIdModelView
import com.valvavan.rennenia.ui.viewModels.profile.TaxViewModel
import com.valvavan.storekeeper.R

import unnamed.BaseScreenFragment
import unnamed.SavedStateBundles
import unnamed.addNonAlphanumericFilter
import unnamed.fragmentViewBinding
import unnamed.getDrawableOrNull
import unnamed.hideKeyboardFromView
import unnamed.intOrZero
import unnamed.setMaxLength

/**
 * Implements View.OnClickListener so that one onClick handles the continue button, the regimens
 * container and the edit button, choosing by view id.
 */
class TaxRegisterFragment : BaseScreenFragment(), View.OnClickListener {

    private val bindingDelegate = fragmentViewBinding<FragmentRegisterTaxBinding>(R.layout.fragment_register_tax)
    private val binding: FragmentRegisterTaxBinding by bindingDelegate

    /**
     * Assigned in initViewModel during onViewCreated. onSaveInstanceState, onViewStateRestored and
     * both watchers read it after that point.
     */
    private lateinit var viewModel: TaxViewModel

    //region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setupInputs so that the watchers, which call viewModel on every change,
        // never see an unset property.
        initViewModel()
        setupInputs()
        bindClickListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's own state goes into outState before super saves the fragment's state.
        outState.putAll(SavedStateBundles.toBundle(viewModel.createInstanceState()))
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // On first creation the bundle is null, so the view model keeps its current state.
        savedInstanceState?.let { viewModel.onRestoreInstanceState(SavedStateBundles.fromBundle(it)) }
        super.onViewStateRestored(savedInstanceState)
    }
    //endregion

    //region Initialization
    private fun initViewModel() {
        // Scoped to the activity, so the instance survives this fragment's view being destroyed
        // and recreated.
        viewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory)[TaxViewModel::class.java]
        subscribeToViewModel()
    }

    private fun setupInputs() {
        binding.textViewRfcHeader.text = buildRfcHeader()
        binding.editTextZipCode.inputType = InputType.TYPE_CLASS_NUMBER

        binding.editTextTaxId.run {
            addNonAlphanumericFilter()
            // Adds AllCaps to the existing array rather than assigning a new one. This keeps the
            // filter that addNonAlphanumericFilter just added.
            filters = filters + InputFilter.AllCaps()
        }

        binding.editTextTaxId.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()
                // Each change is reported twice: as a generic field keyed
                // "tax_identification_number", which is the same key showFieldErrors looks for,
                // and through the dedicated updateTaxId.
                updateTaxField(text, "tax_identification_number")
                viewModel.updateTaxId(text)
                // The border is gray while the field is empty and positive once it has any
                // character. showFieldErrors may later replace this border.
                binding.editTextTaxId.setBackgroundResource(getBorderDrawable(text))
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        binding.editTextZipCode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()
                updateTaxField(text, "zip_code")
                viewModel.updateZipCode(text)
                binding.editTextZipCode.setBackgroundResource(getBorderDrawable(text))
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }

    private fun subscribeToViewModel() {
        observeViewModel(viewModel, binding.root)
        viewModel.taxIdModelView.observe(viewLifecycleOwner) {
            setupView(it)
        }
        // A null form is ignored, so the views keep whatever they last showed.
        viewModel.formData.observe(viewLifecycleOwner) { it?.let(::setupForm) }
        viewModel.formValid.observe(viewLifecycleOwner) { binding.buttonContinue.isEnabled = it }
    }

    private fun bindClickListeners() = with(binding) {
        buttonContinue.setOnClickListener(this@TaxRegisterFragment)
        containerRegimens.setOnClickListener(this@TaxRegisterFragment)
        buttonEditRegimens.setOnClickListener(this@TaxRegisterFragment)
    }
    //endregion

    //region Actions
    private fun updateTaxField(value: String, field: String) {
        viewModel.updateField(field, value)
    }

    private fun openRegimensSelector() {
        binding.editTextZipCode.hideKeyboardFromView()
        addFragment(SelectRegimensFragment(), true)
    }
    //endregion

    //region Rendering
    private fun setupForm(form: TaxFormData) = with(binding) {
        showRegimens(form.regimens)
        // setTextIfChanged only writes when one side is empty and the other is not. Writing would
        // fire the watcher, which pushes the text back to the view model and may emit formData
        // again. For example, field "AB" with form "ABC" is left alone, field "ABC" with form ""
        // is cleared, and field "" with form "XYZ" is filled.
        editTextTaxId.setTextIfChanged(form.rfc)
        editTextZipCode.setTextIfChanged(form.zipCode)
        // Runs after the texts are set, so the error borders override any border the watchers set
        // during setTextIfChanged.
        showFieldErrors(form.fieldErrors)
    }

    private fun showRegimens(regimens: List<ReasonDetail>) = with(binding) {
        // With regimens chosen, the container is disabled. The selector can then be reopened only
        // through the edit button.
        if (regimens.isNotEmpty()) {
            textViewRegimens.text = buildReasonText(regimens)
            containerRegimens.setBackgroundResource(R.drawable.box_round_border_positive)
            textViewRegimens.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            containerRegimens.isEnabled = false
            buttonEditRegimens.visibility = View.VISIBLE
        } else {
            textViewRegimens.setText(R.string.rfc_hint_select_regimens)
            containerRegimens.setBackgroundResource(R.drawable.box_round_border_gray_dark)
            containerRegimens.isEnabled = true
            buttonEditRegimens.visibility = View.GONE
            textViewRegimens.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow, 0)
        }
    }

    private fun showFieldErrors(errors: List<String>) = with(binding) {
        updateErrorState(errors, "tax_identification_number", textViewErrorTaxId, editTextTaxId)
        updateErrorState(errors, "zip_code", textViewErrorZipCode, editTextZipCode)
        updateErrorState(errors, "regime_codes", textViewErrorRegimens, containerRegimens)
    }

    private fun updateErrorState(
        errors: List<String>,
        field: String,
        errorView: TextView,
        borderView: View
    ) {
        // Errors are matched as exact field keys. An error list that does not contain the field
        // gives that view a positive border and hides its message.
        val hasError = errors.contains(field)
        errorView.visibility = if (hasError) View.VISIBLE else View.GONE
        val drawableRes = if (hasError)
            R.drawable.box_round_border_negative
        else
            R.drawable.box_round_border_positive
        borderView.background =
            requireContext().getDrawableOrNull(drawableRes)
    }

    private fun setupView(tax: TaxIdModelView?) {
        // Limits are taken from the model view, and a null model or a null limit goes through
        // intOrZero.
        binding.editTextTaxId.setMaxLength(tax?.maxLength.intOrZero())
        binding.editTextZipCode.setMaxLength(tax?.maxLengthZipCode.intOrZero())
    }

    private fun buildReasonText(reasons: List<ReasonDetail>): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        reasons.forEach { reason ->
            val color = ContextCompat.getColor(requireContext(), R.color.black)
            val span = ForegroundColorSpan(color)
            // Each entry adds one line such as "601 - General\n", and its span covers the text and
            // its newline. The last entry also keeps a trailing newline.
            val start = builder.length
            builder.append("${reason.id} - ${reason.message}")
            builder.append('\n')
            builder.setSpan(span, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
    //endregion

    //region Helpers
    private fun buildRfcHeader(): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            val textSizeHeader = AbsoluteSizeSpan(
                requireContext().resources.getDimensionPixelSize(R.dimen.font_h3)
            )
            // The builder is empty here, so sizeStart and start are both 0. Both spans cover only
            // the registry title, and the info text appended after the newline stays unstyled.
            val sizeStart = length
            val boldSpan = StyleSpan(Typeface.BOLD)
            val start = length
            append(getString(R.string.rfc_federal_registry))
            setSpan(boldSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(textSizeHeader, sizeStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            append('\n')
            append(getString(R.string.rfc_info_registry))
        }
    }

    private fun getBorderDrawable(text: String): Int =
        if (text.isNotEmpty()) R.drawable.box_round_border_positive
        else R.drawable.box_round_border_gray_dark

    // Only replaces the text when exactly one of the value and the field is empty
    private fun EditText.setTextIfChanged(value: String) {
        val shouldUpdate =
            (value.isEmpty() && text.isNotEmpty()) ||
                    value.isNotEmpty() && text.isEmpty()
        if (shouldUpdate) {
            setText(value)
        }
    }

    //endregion

    //region Click Dispatcher
    override fun onClick(v: View?) {
        // A null view or an unlisted id does nothing.
        when (v?.id) {
            R.id.button_continue -> {
                // The keyboard is hidden before registerData, so it is closed before the view
                // model acts on the form.
                binding.root.hideKeyboardFromView()
                viewModel.registerData()
            }
            R.id.container_regimens, R.id.button_edit_regimens -> openRegimensSelector()
        }
    }
    //endregion
}
