package com.evdator.registry.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.evdator.registry.R
import com.evdator.registry.ui.models.KeyItemSummary
import com.valvavan.base.ui.dialogs.datePicker.DatePickerDialogFragment
import com.valvavan.base.ui.dialogs.datePicker.DatePickerModel
import java.util.Calendar
import unnamed.DateBirthBinding
import unnamed.DateTimeUtils
import unnamed.RegistryDateBirthViewModel

/**
 * Fragment responsible for capturing the user's birth date during registration.
 *
 * Presents a text field for the date input and a submit button. Tapping the date field
 * opens a [DatePickerDialogFragment] built with today's date and the date 18 years ago.
 * The submitted date is passed to the viewModel.
 */
class RegistryDateBirthFragment : RegistryBaseFragment(), DatePickerDialogFragment.FragmentDialogListener {

    private lateinit var binding: DateBirthBinding
    private lateinit var viewModel: RegistryDateBirthViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate first: setupViewModel subscribes with binding.root, and every later step reads
        // binding.
        binding = DateBirthBinding.inflate(inflater, container, false)
        // Must run before applyEditViewState and setDateText, which both read viewModel.
        setupViewModel()
        setProgress(5)
        setupClickListeners()
        applyEditViewState()
        setDateText(viewModel.getInitialDate())
        // This line sets the final button state. A blank stored date leaves submit disabled until
        // a date is picked, whatever setDateText did just before.
        binding.submitButton.isEnabled = !viewModel.getInitialDate().isNullOrBlank()
        return binding.root
    }

    override fun onPickedDate(dialog: DialogFragment, date: String) {
        // The field holds the pattern dd/MM/yyyy, so 5 March 2001 shows as "05/03/2001". This text
        // is what handleSubmitClick later submits.
        val birthDate = DateTimeUtils.formatDate(DateTimeUtils.parseIsoCalendar(date).time, "dd/MM/yyyy")
        // An empty formatted result leaves both the field and the button unchanged.
        if (birthDate.isNotEmpty()) {
            binding.dateInput.setText(birthDate)
            binding.submitButton.isEnabled = true
            applyBoxStroke(binding.textInputLayoutDate)
        }
    }

    // -------------------------------------------------------------------------
    // ViewModel setup
    // -------------------------------------------------------------------------

    private fun setupViewModel() {
        // Scoped to the activity, so the same instance is shared with other registry fragments and
        // survives this view being recreated.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(RegistryDateBirthViewModel::class.java).also {
                // Runs on every onCreateView, not only when the view model is first created.
                it.storeDate(KeyItemSummary.BIRTHDATE)
            }

        subscribeViewModel(viewModel, binding.root)
    }

    private fun setupClickListeners() {
        binding.dateInput.setOnClickListener { handleDateClick(it) }
        binding.submitButton.setOnClickListener { handleSubmitClick(it) }
    }

    // -------------------------------------------------------------------------
    // Actions
    // -------------------------------------------------------------------------

    private fun handleDateClick(view: View) = showDatePicker()

    private fun handleSubmitClick(view: View) {
        viewModel.submitDate(binding.dateInput.text.toString())
    }

    private fun showDatePicker() {
        // Keeps the day and month and moves the year back by MIN_AGE_YEARS, so year Y becomes Y -
        // 18. The default Calendar is lenient, so 29 February rolls over to 1 March when the
        // target year has no such day.
        val maxMinAgeDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, get(Calendar.YEAR) - MIN_AGE_YEARS)
        }
        val model = DatePickerModel(
            Calendar.getInstance(),
            maxMinAgeDate,
        )
        DatePickerDialogFragment.newInstance(model, true)
            .also { it.setListener(this) }
            .let { showDialog(it) }
    }

    /**
     * Reads the "KEY_EDIT_VIEW_ENABLE" argument and, when true, disables edition
     * and relabels the submit button.
     */
    private fun applyEditViewState() {
        // Absent arguments or an absent key count as false. newInstance defaults the flag to true.
        val editEnabled = arguments?.getBoolean("KEY_EDIT_VIEW_ENABLE", false) ?: false
        if (editEnabled) {
            viewModel.getEditFieldUseCase().startEditing()
            binding.submitButton.text = getString(R.string.generic_pay_now_button)
        }
    }

    /**
     * Sets [text] in the date field only if it is currently blank and [text] is not,
     * then enables the submit button.
     */
    private fun setDateText(text: String?) {
        if (binding.dateInput.text.isNullOrBlank() && !text.isNullOrBlank()) {
            binding.dateInput.setText(text)
            binding.submitButton.isEnabled = true
        }
    }

    /**
     * Applies the stroke color and width resources to [layout].
     */
    private fun applyBoxStroke(layout: TextInputLayout) {
        ContextCompat.getColorStateList(requireContext(), R.color.text_input_box_color)
            ?.let {
                layout.setBoxStrokeColorStateList(it)
                layout.setBoxStrokeWidth(
                    requireContext().resources.getDimensionPixelSize(R.dimen.text_input_box_width),
                )
            }
    }

    // -------------------------------------------------------------------------
    // Companion
    // -------------------------------------------------------------------------

    companion object {

        private const val MIN_AGE_YEARS = 18

        /**
         * Creates a new instance of [RegistryDateBirthFragment].
         *
         * @param editModeEnable If true, edition is disabled and the submit button is relabelled.
         */
        fun newInstance(editModeEnable: Boolean = true): RegistryDateBirthFragment =
            RegistryDateBirthFragment().apply {
                // Calling newInstance() with no argument takes the path that disables edition.
                arguments = bundleOf("KEY_EDIT_VIEW_ENABLE" to editModeEnable)
            }
    }
}
