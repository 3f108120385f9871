/*
 * Displays a product passed in the launching intent and lets the user confirm its quantity.
 * onCreate creates the view model before reading the intent's FlowProductModelView, because that
 * model is handed to the view model before the layout is bound to it. The model's view type
 * chooses the toolbar title and which header panel is visible. Unit edits and confirm clicks go to
 * the view model. A result from the tutorial screen is passed on as a string.
 */
package com.valvavan.rennenia.ui.activities.scan

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.FlowProductModelView
import com.valvavan.rennenia.viewModels.scan.FlowProductViewModel
import com.valvavan.storekeeper.R
import unnamed.FlowProductBinding
import unnamed.SaleTypeRules
import unnamed.hideKeyboardFromView

/**
 * Shows a scanned product and lets the user confirm its units or its replacement.
 */
internal class FlowProductActivity : BaseActivity() {

    private lateinit var binding: FlowProductBinding
    private lateinit var viewModel: FlowProductViewModel
    /**
     * Copied from the intent's model and used only to choose the header setup.
     */
    private lateinit var viewType: String

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1005: request code of the tutorial screen
        if (requestCode == 1005 && resultCode == RESULT_OK) {
            handleTrainingResult(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_flow_product)
        setupToolbar(binding.layoutToolbar.toolbar)

        // The view model comes from the application's shared factory and is scoped to this
        // activity.
        viewModel = ViewModelProvider(
                this,
                ValvavanApplication.instance.viewModelFactory
        ).get(FlowProductViewModel::class.java)

        loadFlowProductFromIntent()
        setupListeners()
    }

    private fun loadFlowProductFromIntent() {
        // If the extra is absent, the whole block is skipped: no data binding, no event
        // subscription and no header setup. The listeners from setupListeners are still attached.
        intent.getParcelableExtra<FlowProductModelView>("flow_product_model_view")?.run {
            this@FlowProductActivity.viewType = this.viewType
            val isFlowTryManually = this.isFlowTryManually
            viewModel.bindFlowData(this)
            binding.setViewModel(viewModel)
            binding.lifecycleOwner = this@FlowProductActivity
            subscribeEvents()
            setupHeaderForViewType(this@FlowProductActivity.viewType, this)
            bindConfirmUnits(this)
        }
    }

    private fun setupHeaderForViewType(
        viewType: String,
        flowProductModelView: FlowProductModelView
    ) {
        // "replace_whim" and "replace_product" both get the replace header, and "check_product"
        // gets the confirm-units header. Any other value, including unknown ones, gets the check
        // header, which leaves the header container's visibility as the layout sets it.
        when (viewType) {
            "replace_whim", "replace_product" -> {
                showReplaceProductHeader(flowProductModelView)
            }
            "check_product" -> {
                showConfirmUnitsHeader()
            }
            "add_product" -> {
                showAddProductHeader()
            }
            else -> {
                showCheckProductHeader()
            }
        }
    }

    private fun bindConfirmUnits(flowProductModelView: FlowProductModelView) {
        binding.confirmUnitsViewFlow.bind(
            flowProductModelView.productToConfirm,
            viewModel.getProductLabelIfValid(flowProductModelView),
            showDenominator = viewModel.isPriceCheckEnabled
        )
    }

    private fun showCheckProductHeader() {
        supportActionBar?.title = getString(R.string.check_find_product)
        binding.buttonProductFound.setText(R.string.scan_found)
    }

    private fun showAddProductHeader() {
        supportActionBar?.title = getString(R.string.scan_scanned_product)
        binding.buttonProductFound.setText(R.string.scan_found)
        binding.headerContainer.visibility = View.VISIBLE
    }

    private fun showConfirmUnitsHeader() {
        supportActionBar?.title = getString(R.string.confirm_units)
        binding.buttonProductFound.setText(R.string.scan_found)
        binding.headerContainer.visibility = View.VISIBLE
    }

    private fun showReplaceProductHeader(model: FlowProductModelView) {
        // Weighted sale types are titled as a weight confirmation, and all other sale types as a
        // units confirmation.
        supportActionBar?.title = getString(
            if (SaleTypeRules.isWeightedSaleType(model.productToConfirm.saleType)) R.string.confirm_weight
            else R.string.confirm_units
        )
        binding.buttonProductFound.setText(R.string.scan_found)
        // The replace-confirmation panel and the header container are never both visible. The
        // header is shown exactly when the panel is gone.
        binding.layoutConfirmReplaceProduct.root.visibility =
            if (shouldShowReplaceConfirm(model)) View.VISIBLE else View.GONE
        binding.headerContainer.visibility =
            if (binding.layoutConfirmReplaceProduct.root.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * The effective result is false when the order product is valid and its replaced product has
     * the same id as the product to confirm. Otherwise the panel shows unless the product to
     * confirm is already marked as replaced.
     */
    private fun shouldShowReplaceConfirm(model: FlowProductModelView): Boolean =
        if (
            model.isOrderProductValid()
            && (!model.isOrderProductValid()
                || model.orderProduct?.replacedProduct?.productId == model.productToConfirm.productId)
        ) {
            false
        } else {
            !model.productToConfirm.isReplacedProduct
        }

    private fun setupListeners() {
        binding.confirmUnitsViewFlow.setOnUnitsChanged { viewModel.changeQuantity(it) }
        // The keyboard is hidden before confirming, so the quantity is confirmed with the keyboard
        // closed.
        binding.buttonProductFound.setSingleClickListener {
            it.hideKeyboardFromView()
            viewModel.confirmQuantity()
        }
    }

    private fun subscribeEvents() {
        subscribeViewModel(viewModel, binding.root)
        // Each emitted warning flag switches the units view's error state on or off.
        viewModel.unitWarningShown.observe(this) {
            binding.confirmUnitsViewFlow.setErrorState(it)
        }
    }

    private fun handleTrainingResult(data: Intent?) {
        // A missing intent or extra results in no call.
        val value = data?.getStringExtra("TRAINING_RESULT")
        value?.let { viewModel.onTutorialFinished(it) }
    }
}
