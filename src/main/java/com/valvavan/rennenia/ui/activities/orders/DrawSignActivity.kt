/*
 * Collects a drawn signature and customer details before an order is closed, then returns the
 * closed order to the caller. onCreate binds the layout and then sets up the view model, which
 * reads the intent extras. It then configures the views along one of two paths: logistics orders
 * take their name, document and signature requirements from the view model, and other orders take
 * them from the intent extras. The close button's enabled state is recalculated from strokes, text
 * edits, spinner selection or a combined LiveData. Submitting either closes the order directly or
 * saves the drawing as a JPEG and passes the file to the view model; a CLOSED_ORDER status ends
 * the activity with RESULT_OK.
 */
package com.valvavan.rennenia.ui.activities.orders

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.util.DisplayMetrics
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModelProvider

import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.BaseStatus
import com.valvavan.base.utils.FileUtils2
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.views.PaintView
import com.valvavan.rennenia.viewModels.order.DrawSignViewModel
import com.valvavan.storekeeper.R
import com.valvavan.storekeeper.databinding.ActivityDrawSignBinding

import unnamed.BaseTextWatcher
import unnamed.RemoteConfig

class DrawSignActivity : BaseActivity(), AdapterView.OnItemSelectedListener {

    private lateinit var binding: ActivityDrawSignBinding

    // views
    private lateinit var paintView: PaintView

    private lateinit var textViewClear: TextView

    private lateinit var buttonCloseOrder: Button

    private lateinit var viewModel: DrawSignViewModel

    /**
     * Set only when the extras' firm field list contains "birthdate"; it routes submission through
     * submitWithValidation.
     */
    private var birthdateRequired = false

    /**
     * True when the extras carry a positive action point id; submission then skips the stroke
     * check because the button state already required strokes.
     */
    private var actionPointRequired = false

    /**
     * Whether a drawn signature is required; set from the "firm_required" extra, or for logistics
     * orders from "firm" in requiredSigningFields.
     */
    private var firmRequired = false

    // Spinner variables
    private lateinit var documentTypeList: ArrayList<String>

    // Ojo aqui que el initiallyValid se evalua con el valor actual del firmRequired.
    private val initiallyValid get() = if (firmRequired) paintView.hasStrokes() else true

    /**
     * A single lazy instance is shared by the name and document fields, so an edit in either one
     * recalculates the same button state.
     */
    private val textWatcher: BaseTextWatcher by lazy {
        object : BaseTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                buttonCloseOrder.isEnabled = isSubmitAllowed()
            }
        }
    }

    /**
     * The view model must be set up before initialiseViews, which asks isLogisticsOrder, and the
     * lateinit views must be bound before initListeners and setupPaintView use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_draw_sign)
        setupToolbar(binding.toolbarLayout.toolbar)
        initialiseViewModel()
        initialiseViews()
        initListeners()
        setupPaintView()
    }

    override fun onPause() {
        super.onPause()
        currentDialog?.dismiss()
    }

    private fun setupPaintView() {
        // Setup of the bitmap that holds the data of the drawing
        val displaymetrics = DisplayMetrics()
        // Fills the metrics with the display size, which setupBitmap receives to size the drawing
        // bitmap.
        this.windowManager.defaultDisplay.getMetrics(displaymetrics)
        paintView.setupBitmap(displaymetrics)

        paintView.setListener(object : PaintView.OnStrokeListener {
            override fun onStrokeChanged() {
                // Only logistics orders refresh the button on every stroke; other orders check
                // strokes at submit time or through the action point LiveData.
                if (viewModel.isLogisticsOrder()) buttonCloseOrder.isEnabled = isSubmitAllowed()
                viewModel.clearPendingName()
            }
        })
    }

    private fun applyIntentExtras() {
        // With no extras nothing is configured, and firmRequired stays false, so submitting closes
        // the order without a signature.
        val extras = intent.extras ?: return
        val firmFields =
            extras.getStringArrayList("firm_fields_required")
        firmRequired = extras.getBoolean("firm_required", false)

        setSignatureVisibility(firmRequired)

        // A missing key yields a null list, which this check treats the same as an empty one.
        if (!firmFields.isNullOrEmpty()) {
            if (firmFields.contains(IS_DRUNK)) {
                binding.includedHeader.layoutDrunk.visibility = View.VISIBLE
            }
            if (firmFields.contains("birthdate")) {
                binding.includedHeader.layoutBirthDate.visibility = View.VISIBLE
                birthdateRequired = true
            }
        }

        // Falls back to 18 when remote config has no value, and that number is formatted into the
        // identification question.
        val adultAge = RemoteConfig.getInt(ADULT_AGE_KEY, 18)
        binding.includedHeader.identificationQuestionText.text =
            getString(R.string.signature_ask_identification, adultAge)

        // Bundle.getInt returns 0 for an absent key, so a missing id leaves the action point
        // disabled.
        actionPointRequired =
            extras.getInt("KEY_DATA_ACTION_POINT_ID") > 0
        if (actionPointRequired) {
            binding.includedHeader.layoutActionPoint.visibility = View.VISIBLE
            buttonCloseOrder.setText(R.string.dialog_confirm)
            buildActionPointStateLiveData(viewModel).observe(this) { isEnabled ->
                updateActionPointButtonState(isEnabled)
            }
        }
    }

    private fun initialiseViewModel() {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        )[DrawSignViewModel::class.java]

        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        // Arguments reach the view model before any isLogisticsOrder query below.
        intent.extras?.let { viewModel.readArguments(it) }
        subscribeViewModel(viewModel, binding.root)
        viewModel.getStatus().observe(this) { handleStatus(it) }
        viewModel.getDatePicker().observe(this) { showDialog(it) }

        if (actionPointRequired) {
            buildActionPointStateLiveData(viewModel).observe(this) { isEnabled ->
                updateActionPointButtonState(isEnabled)
            }
        }
    }

    private fun initialiseViews() {
        if (viewModel.isLogisticsOrder()) {
            supportActionBar?.title = getString(R.string.delivery_proof)
        }

        paintView = binding.paintViewSign
        textViewClear = binding.textViewClear
        buttonCloseOrder = binding.buttonCloseOrder

        // Exactly one of these two paths sets the requirement flags for the screen.
        if (viewModel.isLogisticsOrder()) {
            setupLogisticsOrderLayout()
        } else {
            applyIntentExtras()
        }
    }

    private fun setupLogisticsOrderLayout() {
        val confirmField = viewModel.requiredSigningFields

        buttonCloseOrder.text = getString(R.string.finish)

        // A null field list means no signature is required.
        firmRequired = confirmField?.contains("firm") ?: false

        // Document types arrive asynchronously; the spinner is filled when identificationTypes
        // emits.
        if (viewModel.requiresDocumentType()) {
            viewModel.loadDocumentTypes()
            viewModel.identificationTypes.observe(this) { loadDocumentTypes(it) }
        }
        // Initial state: with firmRequired true and nothing drawn yet, the button starts disabled.
        buttonCloseOrder.isEnabled = isSubmitAllowed()

        binding.logisticsClientData.textInputEditTextName.visibility =
            if (viewModel.requiresName()) View.VISIBLE else View.GONE
        binding.logisticsClientData.textInputEditTextDocument.visibility =
            if (viewModel.requiresDocumentNumber()) View.VISIBLE else View.GONE

        // Same condition as isDocumentTypeSelected, so the spinner is validated only when it is
        // shown.
        if (viewModel.requiresDocumentType() && viewModel.requiresDocumentNumber()) {
            binding.logisticsClientData.spinnerDocumentType.visibility = View.VISIBLE
            binding.logisticsClientData.spinnerDocumentType.setItemSelectedListener(this)
            binding.logisticsClientData.spinnerDocumentType.setTextPlaceholder(getString(R.string.document_type))
        } else {
            binding.logisticsClientData.spinnerDocumentType.visibility = View.GONE
        }

        binding.logisticsClientData.textInputEditTextName.editText.addTextChangedListener(textWatcher)
        binding.logisticsClientData.textInputEditTextDocument.editText.addTextChangedListener(textWatcher)
        binding.signatureLayout.visibility = if (!firmRequired) View.GONE else View.VISIBLE
    }

    private fun initListeners() {
        textViewClear.setOnClickListener {
            paintView.clearStrokes()
        }

        buttonCloseOrder.setSingleClickListener {
            onSubmitClicked()
        }
    }

    /**
     * Branch order matters: birthdate validation wins over the action point path. The final branch
     * rejects an empty drawing even when no signature is required.
     */
    private fun onSubmitClicked() {
        if (viewModel.isLogisticsOrder()) {
            submitSignature()
        } else if (birthdateRequired) {
            submitWithValidation()
        } else if (actionPointRequired) {
            submitSignature()
        } else if (paintView.hasStrokes()) {
            submitSignature()
        } else {
            showError(paintView, getString(R.string.error_empty_fields))
        }
    }

    private fun submitSignature() {
        if (!firmRequired) {
            viewModel.closeOrder()
        } else {
            // If either the drawing or the saved file is null, the method returns silently and the
            // order stays open.
            val bitmap: Bitmap = paintView.getDrawView() ?: return
            val signatureFile = FileUtils2.saveBitmapAsJpeg(this, bitmap, viewModel.getOrderId()) ?: return
            viewModel.onSignatureSaved(signatureFile)
        }
    }

    /**
     * The five signature views are always shown or hidden together.
     */
    private fun setSignatureVisibility(isVisible: Boolean) {
        binding.viewFirmGuide.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.paintViewSign.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.textViewTitleSignature.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.textViewClear.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.textViewMessageSignature.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun handleStatus(status: BaseStatus) {
        // Only CLOSED_ORDER is acted on here; every other state is ignored by this activity.
        when (status.state) {
            "CLOSED_ORDER",
            -> finishWithOrder(status.data as Order)
        }
    }

    private fun finishWithOrder(order: Order) {
        val intent = Intent()
        // The caller reads the closed order from "key_order" in the result intent.
        intent.putExtra("key_order", order)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun submitWithValidation() {
        if (isFormComplete()) {
            submitSignature()
        } else {
            showError(paintView, getString(R.string.error_empty_fields))
        }
    }

    /**
     * initiallyValid requires drawn strokes when a signature is required, alongside the three
     * field checks.
     */
    private fun isSubmitAllowed(): Boolean {
        return initiallyValid && isNameValid() && isDocumentNumberValid() && isDocumentTypeSelected()
    }

    private fun isDocumentTypeSelected(): Boolean {
        if (viewModel.requiresDocumentType() && viewModel.requiresDocumentNumber()) {
            // Index 0 is the hint entry; a null index, meaning nothing has been recorded yet,
            // counts as selected.
            val selectedIndex = viewModel.selectedDocumentTypeIndex.value
            // It should start on default (hint) position. If it is not, it means selection has changed.
            if (selectedIndex != null && selectedIndex == 0) {
                return false
            }
        }
        return true
    }

    private fun isNameValid(): Boolean {
        // Only empty text fails, so a name made of spaces passes; the check applies only when the
        // field is required.
        return !viewModel.requiresName() ||
            !binding.logisticsClientData.textInputEditTextName.editText.text.isNullOrEmpty()
    }

    private fun isDocumentNumberValid(): Boolean {
        return !viewModel.requiresDocumentNumber() ||
            !binding.logisticsClientData.textInputEditTextDocument.editText.text.isNullOrEmpty()
    }

    private fun isFormComplete(): Boolean {
        // hasSignature is true only when the header's document number field has non-blank text;
        // strokes are also needed when firmRequired is set.
        val hasSignature = binding.includedHeader.documentNumberInput.text.isNullOrBlank().not()
        return hasSignature && (!firmRequired || paintView.hasStrokes())
    }

    private fun buildActionPointStateLiveData(vm: DrawSignViewModel): LiveData<Boolean> {
        // Each formValid emission subscribes to the paint view's stroke state, so the result is
        // true only when both are true; for example, a valid form with no strokes emits false.
        return vm.formValid.switchMap { isActionPointFormValid ->
            paintView.getStrokesState().map { hasDrawView ->
                isActionPointFormValid && hasDrawView
            }
        }
    }

    private fun updateActionPointButtonState(isEnabled: Boolean) {
        // hasStrokes is read again here, so a stale emission cannot enable the button for an empty
        // drawing.
        buttonCloseOrder.isEnabled = isEnabled && paintView.hasStrokes()
    }

    private fun loadDocumentTypes(
        documentTypes: List<String>
    ) {
        // An empty list hides the spinner rather than showing only a hint.
        if (documentTypes.isEmpty()) {
            binding.logisticsClientData.spinnerDocumentType.visibility = View.GONE
        } else {
            // Copying the list means inserting the hint does not change the list the view model
            // emitted.
            this.documentTypeList = ArrayList(documentTypes)

            // Prep Document type select
            this.documentTypeList.add(0, getString(R.string.document_type))
            val arrayAdapter =
                ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, this.documentTypeList)
            binding.logisticsClientData.spinnerDocumentType.setOptions(arrayAdapter)
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        buttonCloseOrder.isEnabled = isSubmitAllowed()
        binding.logisticsClientData.spinnerDocumentType.requestFocusFromTouch()
        // Positions map directly into documentTypeList, so position 0 passes the hint text itself
        // and position 2 passes "Passport" in the example above.
        viewModel.setDocumentType(this.documentTypeList[position])

        // Finds the first TextView child of the spinner and recolours the selected text black.
        val spinnerText = binding.logisticsClientData.spinnerDocumentType.getSpinner().children
            .filter {
                it is TextView
            }.map {
                it as TextView
            }.firstOrNull()

        spinnerText?.setTextColor(ContextCompat.getColor(this, R.color.black))

        buttonCloseOrder.isEnabled = isSubmitAllowed()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    companion object {
        /**
         * Remote config key for the adult age shown in the identification question.
         */
        private const val ADULT_AGE_KEY = "adult_age_by_country"
        /**
         * The firm field value that shows the drunk question layout.
         */
        private const val IS_DRUNK = "is_drunk"
    }
}
