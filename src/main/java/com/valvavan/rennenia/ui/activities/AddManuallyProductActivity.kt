/*
 * Hosts a form for entering a product by hand, either as a unit quantity with a price or as a
 * weight with a total price. Name and unit-quantity edits are forwarded as raw text to
 * AddManuallyProductViewModel, while the price and weight fields get watchers built by that view
 * model. The same view model is bound to the layout and can be seeded from an optional intent
 * extra. The add button asks it for camera confirmation, and a successful result for request 1002
 * triggers an image upload. Form state survives recreation through bundles that the view model
 * creates and reads.
 */
package com.valvavan.rennenia.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.databinding.ActivityAddManuallyProductBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.OrderProductInfoModel
import com.valvavan.rennenia.viewModels.AddManuallyProductViewModel
import com.valvavan.storekeeper.R
import unnamed.activityViewBinding

class AddManuallyProductActivity : BaseActivity() {

    /**
     * Resolved through activityViewBinding with the given layout id when first accessed, which
     * happens in initViewModel through binding.root.
     */
    private val binding: ActivityAddManuallyProductBinding by activityViewBinding(R.layout.activity_add_manually_product)

    /**
     * Assigned in initViewModel, and every other method reads it, so initViewModel must run first
     * in onCreate.
     */
    private lateinit var viewModel: AddManuallyProductViewModel

    /**
     * createMoneyWatcher and createWeightWatcher are called immediately here, so this must run
     * after initViewModel. Formatting for those fields stays inside the view model's watchers.
     */
    private fun setupTextListeners() {
        binding.editTextName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Fires on every keystroke with the whole current text, so the view model always
                // receives the full name, not a delta.
                viewModel.onNameChanged(sequence.toString())
            }
        })

        binding.whimUnits.editTextUnitQuantity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                viewModel.onUnitsChanged(sequence.toString())
            }
        })

        binding.whimUnits.editTextUnitPrice.addTextChangedListener(
            viewModel.createMoneyWatcher(binding.whimUnits.editTextUnitPrice)
        )

        binding.whimWeight.editTextWeightQuantity.addTextChangedListener(
            viewModel.createWeightWatcher(binding.whimWeight.editTextWeightQuantity)
        )

        binding.whimWeight.editTextWeightTotalPrice.addTextChangedListener(
            viewModel
                .createMoneyWatcher(binding.whimWeight.editTextWeightTotalPrice)
        )

        binding.buttonAdd.setOnClickListener(::onAddClick)
    }

    /**
     * Nothing is added here directly. The click only asks the view model for camera confirmation,
     * and the upload step is driven later by onActivityResult.
     */
    private fun onAddClick(view: View) {
        viewModel.openCameraConfirm()
    }


    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(AddManuallyProductViewModel::class.java)
        subscribeViewModel(viewModel, binding.root)

        // The extra is optional. When it is absent, setOrderProductInfo is skipped and the form
        // starts from whatever state the view model already holds.
        val params = intent.getParcelableExtra("KEY_ADD_WHIM_MODEL") as OrderProductInfoModel?
        params?.let {
            viewModel.setOrderProductInfo(it)
        }
    }

    private fun initViews() {
        setupActionBar(binding.toolbar, true)
        binding.lifecycleOwner = this
        // Needs viewModel to be set, which is why initViews follows initViewModel in onCreate.
        binding.viewModel = viewModel
        binding.editTextName.requestFocus()
        // Set in code, this limits unit quantity to digits only, with no decimal point or sign.
        binding.whimUnits.editTextUnitQuantity.inputType = InputType.TYPE_CLASS_NUMBER
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both conditions must hold. A cancelled result for 1002, or any other request code, falls
        // through to the superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            viewModel.uploadProductImage()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Runs after onCreate, so viewModel is already initialized. The view model reads the
        // bundle before super restores view state.
        viewModel.onRestoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's entries are merged into outState before super adds the view hierarchy
        // state.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        initViews()
        setupTextListeners()
    }
}
