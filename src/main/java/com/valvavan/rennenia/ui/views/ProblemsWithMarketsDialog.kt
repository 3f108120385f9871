/*
 * Bottom-sheet dialog that shows market problem reasons from the view model in a spinner, lets the
 * user pick one and type a comment, and sends the order data with the chosen report type and the
 * comment. Choosing a spinner item copies orderData with that reason's reportType, and the send
 * button calls the view model only when that field is non-empty. setupViewModel runs from
 * onCreate, before onCreateView returns binding.root, and it registers both observers and wires
 * the views through binding. When a send result arrives, the success container is shown and the
 * dialog closes itself three seconds later. The dialog also closes whenever it is paused.
 */
package com.valvavan.rennenia.ui.views

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.network.models.orders.ProblemsMarketReasonsBody
import com.valvavan.rennenia.network.models.orders.ReasonResponse
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.viewModels.home.ProblemsWithMarketsViewModel
import com.valvavan.storekeeper.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BaseTextWatcher
import unnamed.DialogProblemsWithMarketsBinding
import unnamed.ReasonsSpinnerAdapter
import unnamed.fragmentViewBinding

/**
 * Dialog that takes the reason selected for a problem with the market
 * and sends it together with an optional comment.
 */
class ProblemsWithMarketsDialog(
    var orderData: ProblemsMarketReasonsBody,
) : BottomSheetDialogFragment() {
    private lateinit var viewModel: ProblemsWithMarketsViewModel
    private val binding: DialogProblemsWithMarketsBinding by fragmentViewBinding(R.layout.dialog_problems_with_markets)

    /**
     * Keeps the counter in titleText in step with the comment field: after typing 12 characters it
     * reads "12/150".
     */
    private val textWatcher: BaseTextWatcher by lazy {
        object : BaseTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                binding.titleText.text = "${s.length}/$MAX_CHARACTERS_FOR_TEXT"
            }
        }
    }

    /**
     * Maps the spinner position back to the reason list currently held in the view model's
     * LiveData. The placeholder sits at index reasons.size, so getOrNull returns null there and
     * reportType becomes null, which blocks sending.
     */
    private val itemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long,
        ) {
            binding.frameLayout.setBackgroundResource(R.drawable.background_box_form_bank)
            val reasonId =
                viewModel.getMarketReasonsLiveData().value?.reasons?.getOrNull(
                    position,
                )?.reportType

            // orderData is replaced with a copy, so the latest selection is what the send button
            // reads when it is clicked.
            orderData = orderData.copy(
                reportType = reasonId,
            )
        }

        override fun onNothingSelected(p0: AdapterView<*>?) {}
    }

    /**
     * Descriptions keep the order of the reasons list, so spinner position N matches reasons[N].
     * Only the extra placeholder entry falls outside that list.
     */
    private fun createReasonsAdapter(list: List<ReasonResponse>): ArrayAdapter<String> {
        // The placeholder entry is appended after the reasons
        val descriptions = list.map { it.description }.toTypedArray() +
            resources.getString(R.string.problem_with_markets_select)

        return ReasonsSpinnerAdapter(
            requireContext(),
            R.layout.item_spinner_problem_with_market,
            descriptions,
        )
    }

    private fun initView() {
        binding.imageViewClose.setSingleClickListener { dismiss() }
        binding.buttonSend.setSingleClickListener {
            // With no reason picked (null or empty reportType) the click does nothing. The comment
            // text is read at click time.
            if (!orderData.reportType.isNullOrEmpty()) {
                viewModel.sendMarketProblemsReasons(
                    orderData.copy(
                        comments = binding.editText.text.toString(),
                    ),
                )
            }
        }
        with(binding) {
            editText.addTextChangedListener(textWatcher)
            // Returning false lets the EditText still handle the touch itself, for focus and
            // cursor placement, after the scroll and border swap.
            editText.setOnTouchListener { _, _ ->
                scrollToDescription()
                false
            }
            spinner.onItemSelectedListener = itemSelectedListener
            spinner.setPopupBackgroundResource(R.drawable.background_box_spinner)
            // Only ACTION_DOWN moves the highlight to the spinner. Returning false lets the
            // spinner still open its popup.
            spinner.setOnTouchListener { _, event ->
                event?.let {
                    if (it.action == MotionEvent.ACTION_DOWN) {
                        focusSpinnerBorder()
                    }
                }
                false
            }
        }
    }

    /**
     * Moves the highlighted border to the comment field and resets the spinner frame;
     * focusSpinnerBorder does the reverse.
     */
    private fun scrollToDescription() {
        with(binding) {
            scrollView.scrollTo(0, binding.editText.bottom)
            editText.setBackgroundResource(R.drawable.box_positive_round_borders_8dp)
            frameLayout.setBackgroundResource(R.drawable.background_box_form_bank)
        }
    }

    private fun focusSpinnerBorder() {
        with(binding) {
            frameLayout.setBackgroundResource(R.drawable.box_positive_round_borders_8dp)
            editText.setBackgroundResource(R.drawable.background_box_form_bank)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
    }

    /**
     * Opens fully expanded with no collapsed stop. ADJUST_RESIZE shrinks the window for the
     * keyboard so the comment field stays reachable.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            if (this is BottomSheetDialog) {
                behavior.setSkipCollapsed(true)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    /**
     * The dialog never survives going to the background; it is dismissed on every pause.
     */
    override fun onPause() {
        this.dismiss()
        super.onPause()
    }

    fun setupViewModel() {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.appComponent.viewModelFactory,
        )[ProblemsWithMarketsViewModel::class.java]
        // Lets binding expressions in the layout observe LiveData with this fragment's lifecycle.
        binding.lifecycleOwner = this

        viewModel.getMarketReasonsLiveData().observe(
            this,
        ) { data ->
            binding.spinner.adapter = createReasonsAdapter(data.reasons)
            // Selects the trailing placeholder: with 4 reasons this is position 4, which gives a
            // null reportType in onItemSelected.
            binding.spinner.setSelection(data.reasons.size)
        }

        viewModel.getSendResultLiveData().observe(
            this,
        ) {
            binding.containerSentSuccess.root.visibility = View.VISIBLE
            binding.layoutDirectionsInfo.visibility = View.GONE
            // The coroutine runs in the fragment's lifecycle scope, so it is cancelled if the
            // fragment is destroyed within the 3000 ms wait.
            lifecycleScope.launch {
                delay(3000)
                dismiss()
            }
        }
        initView()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    companion object {
        /**
         * Used here only in the counter text; nothing in this class trims input to this length.
         */
        private const val MAX_CHARACTERS_FOR_TEXT = 150

        fun create(
            orderData: ProblemsMarketReasonsBody,
        ): ProblemsWithMarketsDialog {
            return ProblemsWithMarketsDialog(
                orderData,
            )
        }
    }
}
