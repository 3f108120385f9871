/*
 * Lets the user pick an issue reason from a spinner and send a description for the debt point
 * whose id arrives in the "debt_point_id" extra. onCreate builds the layout, wires the toolbar and
 * description field, subscribes to the view model and shows a hint-only spinner before requesting
 * the reasons. Each issueReasons emission then rebuilds the spinner. Spinner position 0 is the
 * hint, so a spinner position maps to reason index position - 1. The spinner listener and the text
 * watcher share the selected reason's mandatory flag, which decides whether the send button shows
 * while the description is empty.
 */
package com.valvavan.rennenia.ui.activities.reportissue

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.viewmodels.GeneralViewModel
import com.valvavan.rennenia.databinding.ActivityReportIssueBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.map.InfoOverMapViewModel
import com.valvavan.rennenia.viewModels.reportissue.ReportIssueViewModel
import com.valvavan.storekeeper.R
import unnamed.highlightRegex

class ReportIssueActivity: BaseActivity() {
    private lateinit var viewModel: ReportIssueViewModel
    private lateinit var binding: ActivityReportIssueBinding
    /**
     * An index into issueReasons, not a spinner position. It stays 0 until a real reason is
     * chosen.
     */
    private var selectedIndex: Int = 0
    private lateinit var arrayAdapter: ArrayAdapter<String>
    /**
     * True for the hint position and for reasons flagged mandatory. In both cases the send button
     * stays hidden while the description is empty.
     */
    private var mandatory = false
    /**
     * Falls back to 0 when the intent carries no debt_point_id.
     */
    private var debtPointId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(ReportIssueViewModel::class.java)
        val infoOverMapViewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(InfoOverMapViewModel::class.java)
        val inflater = layoutInflater
        binding = ActivityReportIssueBinding.inflate(inflater, null, false)
        debtPointId = intent.getLongExtra("debt_point_id", 0)
        setContentView(binding.root)
        setupToolbar()
        setupDescriptionField()
        subscribeViewModel(viewModel, binding.root)
        // Starts with an empty list, so only the hint row shows until the reasons arrive.
        setupReasonSpinner(ArrayList())
        viewModel.getIssueOptions()
    }

    override fun subscribeViewModel(viewModel:GeneralViewModel, view:View?) {
        super.subscribeViewModel(viewModel, view)
        // Qualified with this@ because the parameter named viewModel shadows the field. Every
        // emission replaces the adapter with the hint followed by each reason's title.
        this@ReportIssueActivity.viewModel.issueReasons.observe(this@ReportIssueActivity) { list ->
            setupReasonSpinner(list.map { it.title })
        }
    }

    private fun setupToolbar() {
        binding.layoutToolbar.toolbar.run {
            title =
                getString(R.string.report_issue_activity_title).highlightRegex(
                    ".",
                    TextAppearanceSpan(context, R.style.TextNormal_Black_Regular)
                )
            setNavigationIcon(R.drawable.ic_icon_general_back)
            // Zeroed insets keep the styled title right next to the back icon.
            setContentInsetsRelative(0, 0)
            contentInsetStartWithNavigation = 0
        }
        setupToolbar(binding.layoutToolbar.toolbar)
    }

    fun setupReasonSpinner(items: List<String>) {
        // The hint sits at index 0, which shifts every reason one position down: reason 2 is at
        // spinner position 3.
        val titles = arrayListOf(getString(R.string.report_issue_options_hint))
        titles.addAll(items)
        arrayAdapter = ArrayAdapter<String>(
            this,
            R.layout.simple_item_spinner_black,
            titles
        )
        arrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown_black)
        binding.reasonSpinner.setOptions(arrayAdapter)
        val spannableStringBuilder = SpannableStringBuilder()
        val superColor = getColor(R.color.medium)
        val colorSpan = ForegroundColorSpan(superColor)
        // The builder is new, so start is 0 and the medium-colour span covers the whole super
        // title.
        var start = spannableStringBuilder.length
        spannableStringBuilder.append(getString(R.string.report_issue_options_title_super))
        spannableStringBuilder.setSpan(colorSpan, start, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.reasonSpinner.setBackGroundColorPlaceholder(getColor(R.color.white))
        binding.reasonSpinner.setTextPlaceholder(spannableStringBuilder)
        binding.reasonSpinner.setItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                binding.editTextIssueDescription.visibility = if (position > 0) View.VISIBLE else View.GONE
                if (position > 0) {
                    // Example: spinner position 3 gives selectedIndex 2.
                    selectedIndex = position - 1
                    // Falls back to false when the reasons LiveData has no value yet.
                    mandatory =  viewModel?.issueReasons?.value?.get(selectedIndex)?.mandatory ?: false
                } else {
                    mandatory = true
                }
                binding.buttonSend.visibility = if (mandatory) View.GONE else View.VISIBLE
                // Clearing the text fires afterTextChanged, which applies the same visibility rule
                // to the send button for the newly selected reason.
                binding.editTextIssueDescription.setText("")
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        })
    }


    private fun setupDescriptionField() {
        binding.textViewDescriptionTitle.text = getString(R.string.report_issue_description_title)
        binding.editTextIssueDescription.hint = getString(R.string.report_issue_descripcion_input_hint)
        binding.buttonSend.setText(R.string.report_issue_cta_send_title)
        binding.editTextIssueDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Example: on a mandatory reason, typing "a" shows the button and deleting it
                // hides the button again. On other reasons the button stays visible.
                binding.buttonSend.visibility = if ( s.toString().isEmpty() && mandatory) View.GONE else View.VISIBLE
            }
        })
        binding.buttonSend.setOnClickListener(::onSendClick)
    }

    private fun onSendClick(@Suppress("UNUSED_PARAMETER") v: View){
        // Id 0 and an empty title are sent when the reasons have no value.
        val issueId = viewModel?.issueReasons?.value?.get(selectedIndex)?.id ?: 0
        val issueTitle =  viewModel?.issueReasons?.value?.get(selectedIndex)?.title ?: ""
        // The description may be empty when the reason is not mandatory.
        viewModel?.sendIssue(issueId, issueTitle,  debtPointId, binding.editTextIssueDescription.text.toString())
    }
}
