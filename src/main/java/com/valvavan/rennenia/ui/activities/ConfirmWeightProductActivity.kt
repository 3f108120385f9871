/*
 * Screen where the user confirms a product sold by weight. It reads a ConfirmWeightProductModel
 * from the launching intent and hands it to ConfirmWeightProductViewModel. From then on it
 * forwards every edit, spinner pick and click to that view model and shows what the view model
 * emits. In onCreate, initViewModel must run first because every later step reads the lateinit
 * viewModel. Instance state is carried by the view model's own bundle, and camera and tutorial
 * results come back through onActivityResult request codes.
 */
package com.valvavan.rennenia.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.ConfirmWeightProductModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.viewModels.product.ConfirmWeightProductViewModel
import com.valvavan.storekeeper.R
import unnamed.ConfirmWeightProductBaseBinding
import unnamed.SaleTypeRules
import unnamed.SpinnerWeightAdapter
import unnamed.activityViewBinding
import unnamed.hideKeyboardFromActivity

class ConfirmWeightProductActivity : BaseActivity() {

    private val binding: ConfirmWeightProductBaseBinding by activityViewBinding(
        layoutRes = R.layout.activity_confirm_weight_product
    )
    /**
     * Assigned in initViewModel. Any read before that throws, so setup steps that touch it must
     * come after.
     */
    private lateinit var viewModel: ConfirmWeightProductViewModel

    // Rejects edits whose only effect would be adding leading zeros.
    class LeadingZeroFilter : InputFilter {
        /**
         * The result decides whether the edit happens: an empty result blocks the typed text, and
         * returning source keeps it as typed.
         */
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Builds the text as it would read after inserting source at dstart.
            val inputText = StringBuilder(dest).insert(dstart, source).toString()
            val onlyNumbers = inputText.replace(Regex("\\D"), "")
            val withoutLeadingZeroes = onlyNumbers.replace(Regex("^0+"), "")
            // For example, with dest "5", typing "0" at the start gives "05", which strips to "5".
            // That equals dest, so the edit is rejected. Typing "0" at the end gives "50", which
            // is kept. A first "0" in an empty field strips to "" and is rejected too. With dest
            // "5", a typed letter reduces to "5" and is rejected. For a deletion the source is
            // empty, so returning "" still lets it through.
            if (withoutLeadingZeroes == dest.toString()) {
                return ""
            }
            return source
        }
    }

    /**
     * Request code 1002 with a success result asks the view model to upload the product image.
     * Code 1005 with success passes the training result on. Any other code, or a cancelled result,
     * gets only the base class handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            viewModel.uploadProductImage()
        } else if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            handleTrainingResult(intent)
        }
    }

    /**
     * The keyboard is hidden before the default back handling closes the screen.
     */
    override fun onBackPressed() {
        this.hideKeyboardFromActivity()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        setupViews()
        setupInputListeners()
        observeProduct()
    }

    /**
     * The view model restores its fields before super restores the view hierarchy.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        viewModel.onRestoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * The view model's saved bundle is merged into outState, so onRestoreInstanceState can hand
     * the same keys back to onRestoreState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    /**
     * Each call builds a fresh adapter, so every weight-options emission replaces the adapters of
     * both spinners.
     */
    private fun createWeightAdapter(weights: List<String>): ArrayAdapter<String> {
        // The adapter reads the same weight_options array the view model emits as weights.
        return SpinnerWeightAdapter(this)
    }

    /**
     * Only a non-null TRAINING_RESULT extra reaches onTutorialCompleted. A null intent or a
     * missing extra is ignored.
     */
    private fun handleTrainingResult(intent: Intent?) {
        intent?.getStringExtra("TRAINING_RESULT")?.let { viewModel.onTutorialCompleted(it) }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(
            ConfirmWeightProductViewModel::class.java
        )
        // Weight options are observed as soon as the view model exists, before the model from the
        // intent is loaded.
        observeWeightOptions()

        val model = intent.getParcelableExtra<ConfirmWeightProductModel>("key_confirm_weight_product_model")

        // Without the model extra the screen finishes. finish() does not return from onCreate, so
        // setupViews and the listeners still run on that path.
        if (model != null) {
            viewModel.initWithModel(model)
        } else {
            finish()
        }
    }

    private fun setupViews() {
        setupActionBar(binding.toolbar, true)
        // Lets LiveData expressions in the layout update the views for this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // LeadingZeroFilter runs first, then LengthFilter caps the found-unit field at three
        // characters.
        binding.layoutProductUnitFound.editTextFoundUnit.filters = arrayOf(LeadingZeroFilter(), InputFilter.LengthFilter(3))
        binding.layoutTotalProductWeight.editTextWeight.inputType = InputType.TYPE_CLASS_NUMBER
    }

    private fun setupInputListeners() {
        // Each watcher sends the full current text on every change, so the view model also
        // receives partial values while the user types.
        binding.layoutTotalProductWeight.editTextWeight.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onWeightInput(s.toString())
            }
        })

        binding.layoutTotalPriceWeight.editTextLabelWeight.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onWeightLabelInput(s.toString())
            }
        })

        binding.layoutProductUnitFound.editTextFoundUnit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onUnitsChanged(s.toString())
            }
        })

        // The price field uses a watcher that the view model builds around that same field.
        binding.layoutTotalPriceWeight.editTextLabelPrice.addTextChangedListener(
            viewModel.createMoneyTextWatcher(binding.layoutTotalPriceWeight.editTextLabelPrice)
        )

        binding.buttonFound.setSingleClickListener { viewModel.onClickFound() }
        binding.layoutTotalPriceWeight.textViewShowExample.setSingleClickListener { viewModel.showExample() }
        binding.textViewWeighingInBox.setSingleClickListener { viewModel.showWeightTutorial() }
    }

    private fun observeProduct() {
        viewModel.getSelectedProductLive().observe(this, { product ->
            val productWeight = binding.layoutProductHeader.textViewApproximateQuantity
            // The approximate quantity is shown only for a valid product. It is hidden otherwise,
            // including when the LiveData emits null.
            if (isValidProduct(product)) {
                productWeight.visibility = View.VISIBLE
                productWeight.text = product.approximateQuantity
            } else {
                productWeight.visibility = View.GONE
            }
        })
    }

    private fun isValidProduct(product: ProductModel?): Boolean {
        // A product is valid when it is non-null, has a weight sale type per SaleTypeRules and has
        // a non-empty approximateQuantity.
        return product != null && SaleTypeRules.isWeightSaleType(product.saleType) && product.approximateQuantity.isNotEmpty()
    }

    private fun observeWeightOptions() {
        subscribeViewModel(viewModel, binding.root)
        // Each emitted list rebuilds both spinners and resets their selections to the default
        // labels.
        viewModel.getWeightOptions().observe(this, {
            setupKgSpinner(it)
            setupGrSpinner(it)
        })
    }

    private fun setupKgSpinner(options: List<String>) {
        val spinner = binding.layoutTotalPriceWeight.spinnerLabelWeight
        val adapter = createWeightAdapter(options)
        spinner.adapter = adapter
        // Starts on the kg option by looking up its label among the adapter's items.
        spinner.setSelection(adapter.getPosition(getString(R.string.copy_weight_option_kg)))
        binding.layoutTotalPriceWeight.spinnerLabelWeight.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The view model gets the index, not the label, so it relies on the adapter's item
                // order.
                viewModel.onUnitSelected(position)
            }
        }
    }

    private fun setupGrSpinner(options: List<String>) {
        val spinner = binding.layoutTotalProductWeight.spinnerWeight
        val adapter = createWeightAdapter(options)

        spinner.adapter = adapter
        // Starts on the gr option, found the same way by its label.
        spinner.setSelection(adapter.getPosition(getString(R.string.copy_weight_option_gr)))

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // This spinner reports to onWeightUnitSelected, while the price-section spinner
                // reports to onUnitSelected.
                viewModel.onWeightUnitSelected(position)
            }
        }
    }
}
