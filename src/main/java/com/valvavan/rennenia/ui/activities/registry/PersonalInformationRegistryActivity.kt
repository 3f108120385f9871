/*
 * Runs a registration form for name, last name, gender, birth date, transport mode and referral.
 * Each edit goes into the view model's informationManager, and the screen redraws from
 * basicInformationLiveData. The activity is the single listener for clicks and radio-group
 * changes. The transport and referral selectors open as fragments in fragmentContainer and close
 * when the view model emits refreshSignal. Fields show or hide according to the model's required
 * flags, and the continue button is enabled only while the model reports isComplete.
 */
package com.valvavan.rennenia.ui.activities.registry

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.ui.dialogs.datePicker.DatePickerDialogFragment
import com.valvavan.base.ui.dialogs.datePicker.DatePickerModel
import com.valvavan.rennenia.enums.registry.StatusStep
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.fragments.register.ReferredSelectorFragment
import com.valvavan.rennenia.ui.genericModel.BasicInformationModel
import com.valvavan.rennenia.ui.viewModels.registry.PersonalInformationRegistryViewModel
import com.valvavan.rennenia.databinding.ActivityPersonalInformationRegistryBinding
import com.valvavan.storekeeper.R
import java.util.Calendar
import unnamed.RegisterSelectorFragment
import unnamed.TransportModeFragment
import unnamed.RemoteConfig
import unnamed.activityViewBinding
import unnamed.addCharTypeFilter
import unnamed.formatDate
import unnamed.highlightRegex
import unnamed.DateTimeUtils

class PersonalInformationRegistryActivity : BaseActivity(), DatePickerDialogFragment.FragmentDialogListener,
    RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private val binding: ActivityPersonalInformationRegistryBinding by activityViewBinding(R.layout.activity_personal_information_registry)
    private lateinit var viewModel: PersonalInformationRegistryViewModel
    /**
     * Holds the last selector shown so that closeFragment can close it; it is null until a
     * selector has been opened.
     */
    private var currentFragment: RegisterSelectorFragment? = null


    /**
     * initViewModel must run before initListeners and subscribeViewModel, because both read the
     * lateinit viewModel and would throw if it were still unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        initBinding()
        initViews()
        initListeners()
        subscribeViewModel()
        setupStepView()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(PersonalInformationRegistryViewModel::class.java)
    }

    private fun initBinding() {
        binding.lifecycleOwner = this
    }

    private fun initViews() {
        val toolbar = binding.toolbarLayout.toolbar
        setupToolbar(toolbar)
        binding.editTextFirstName.addCharTypeFilter()
        binding.editTextLastName.addCharTypeFilter()
    }

    private fun initListeners() {
        binding.editTextBirthDate.setOnClickListener(this)
        binding.editTextTransportWay.setOnClickListener(this)
        binding.radioGroupGenre.setOnCheckedChangeListener(this)
        binding.radioGroupReferred.setOnCheckedChangeListener(this)
        binding.textViewReferred.setOnClickListener(this)
        binding.buttonContinue.setOnClickListener(this)
        viewModel.informationManager.apply {
            // Every keystroke passes the field's whole current text, not just the changed
            // characters.
            binding.editTextFirstName.addTextChangeListener { setName(it) }
            binding.editTextLastName.addTextChangeListener { setLastName(it) }
        }
    }

    private fun subscribeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.refreshSignal.observe(this, Observer { closeFragment() })
        viewModel.basicInformationLiveData.observe(this, Observer { updateViewInformation(it) })
    }

    /**
     * Hides the container after the default back handling, even when no selector fragment was
     * showing.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        binding.fragmentContainer.visibility = View.GONE
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (group?.id) {
            binding.radioGroupGenre.id -> {
                // Both the checked id and the id of radioButtonGenre are passed, so
                // informationManager does the comparison that decides the gender.
                viewModel.informationManager.updateGender(checkedId, binding.radioButtonGenre.id)
            }
            binding.radioGroupReferred.id -> {
                updateTransportSelection(checkedId)
            }
        }
    }

    /**
     * Handles the referral radio group: the "yes" button stores true and reveals the referral
     * field, and any other checked id stores false and clears it.
     */
    private fun updateTransportSelection(checkedId: Int) {
        binding.radioButtonReferredYes.id.let {
            val selected = (it == checkedId)
            viewModel.informationManager.setHasReferred(selected)
            if (selected) showReferredField() else clearReferredField()
        }
    }

    /**
     * Resets the stored referral as well as the view, so a hidden field does not keep an earlier
     * choice.
     */
    private fun clearReferredField() {
        viewModel.informationManager.setReferred("")
        binding.textViewReferred.visibility = View.GONE
        binding.textViewReferred.text = ""
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.editText_transport_way -> {
                showFragment(TransportModeFragment())
            }
            R.id.editText_birth_date -> {
                showBirthDatePicker()
            }
            R.id.button_continue -> {
                viewModel.onNextClick()
            }
            R.id.textView_referred -> {
                showFragment(ReferredSelectorFragment())
            }
        }
    }

    /**
     * The picker returns an ISO date string, which is reformatted as day/month/year. For example,
     * 1990-03-07 becomes "07/03/1990", and that same string is sent to tracking and to
     * informationManager.
     */
    override fun onPickedDate(dialog: androidx.fragment.app.DialogFragment, date: String) {
        val parsedDate = DateTimeUtils.parseIsoCalendar(date)
        val binDate = parsedDate.time
            .formatDate("dd/MM/yyyy")
        viewModel.trackBirthdateSelected(binDate)
        viewModel.informationManager.setBirthDate(binDate)
    }

    private fun showFragment(s: RegisterSelectorFragment) {
        binding.fragmentContainer.visibility = View.VISIBLE
        currentFragment = s
        addFragment(s, binding.fragmentContainer.id, true)
    }

    private fun closeFragment() {
        // Does nothing if no selector has been shown yet.
        currentFragment?.let {
            it.close()
            binding.fragmentContainer.visibility = View.GONE
        }
    }

    /**
     * Text views are only overwritten with non-blank values, so a model update with empty texts
     * keeps what is already displayed.
     */
    private fun updateViewInformation(basicInformation: BasicInformationModel) {
        binding.apply {
            editTextBirthDate.isVisible = basicInformation.sixthValueRequired.get()
            editTextFirstName.isVisible = basicInformation.secondValueRequired.get()
            editTextLastName.isVisible = basicInformation.thirdValueRequired.get()
            radioGroupGenre.isVisible = basicInformation.fifthValueRequired.get()
            setContinueEnabled(basicInformation.isComplete)
            setStep(basicInformation.statusField.get() as StatusStep?)
            editTextBirthDate.setTextIfNotBlank(basicInformation.primaryText)
            textViewReferred.setTextIfNotBlank(basicInformation.secondaryText)
            editTextTransportWay.setTextIfNotBlank(basicInformation.textField.get().toString())
            // The pattern matches from the start up to the first line break, so when the title
            // contains one, the text before it is the part set to bold.
            binding.textViewTitle.text = buildTitle(basicInformation.thirdValueRequired.get()).highlightRegex("^(.*?)\n", StyleSpan(Typeface.BOLD))
        }
    }

    private fun setContinueEnabled(enable: Boolean) {
        binding.buttonContinue.isEnabled = enable
    }


    /**
     * When showInfo is true, the title and the info string are joined with a single space;
     * otherwise only the title is used.
     */
    private fun buildTitle(showInfo: Boolean): String {
        return if (showInfo) {
            "${getString(R.string.register_basic_data_title)} ${getString(R.string.register_basic_data_info)}"
        } else {
            getString(R.string.register_basic_data_title)
        }
    }

    /**
     * A null status leaves the step view as it was.
     */
    private fun setStep(status: StatusStep?) {
        status?.let {
            binding.stepView.setStatus(status)
        }
    }

    private fun showReferredField() {
        binding.textViewReferred.apply {
            visibility = View.VISIBLE
            requestFocus()
        }
        // The scroll is posted so it runs after the layout pass that shows the field; scrolling
        // right away would measure the old content height.
        binding.scrollView.post {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * Whitespace-only text also counts as blank and is skipped.
     */
    private fun TextView.setTextIfNotBlank(text: String) {
        if (!text.isBlank()) this.text = text
    }


    private fun showBirthDatePicker() {
        // Latest selectable birth date is 18 years before today
        Calendar.getInstance().apply {
            set(Calendar.YEAR, get(Calendar.YEAR) - 18)
        }.let { maxDate ->
            Calendar.getInstance().let { minDate ->
                DatePickerDialogFragment.newInstance(DatePickerModel(minDate, maxDate), true).apply {
                    setListener(this@PersonalInformationRegistryActivity)
                }.let { showDialog(it) }
            }
        }
    }

    private fun TextView.addTextChangeListener(listener: (String) -> Unit) {
        addTextChangedListener(TextChangeListener(listener))
    }

    /**
     * Adapts TextWatcher to a single lambda: only onTextChanged forwards the new text, and the
     * other two callbacks do nothing.
     */
    class TextChangeListener(private val listener: (String) -> Unit) : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {}

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = listener(text.toString())

    }

    private fun setupStepView() {
        with(binding.stepView) {
            // The step view shows only when the remote flag "registry_step_view" is true, and it
            // stays hidden if the flag is absent.
            isVisible = RemoteConfig.getBoolean("registry_step_view", false)
        }
    }
}
