package com.valvavan.rennenia.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.bindings.DetailProductBinding
import com.valvavan.rennenia.ui.genericModel.picking.ConfirmProductDataModel
import com.valvavan.rennenia.viewModels.product.ConfirmProductViewModel
import com.valvavan.storekeeper.R
import unnamed.ActivityConfirmProductBinding
import unnamed.BundleConverter
import unnamed.activityViewBinding

class ConfirmProductActivity : BaseActivity() {

    private val binding: ActivityConfirmProductBinding by activityViewBinding(R.layout.activity_confirm_product)
    private lateinit var viewModel: ConfirmProductViewModel
    private lateinit var confirmProductDataModel: ConfirmProductDataModel

    /**
     * Initialize each necessary variable when activity starts
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before observers are attached to it.
        initViewModelFromIntent()
        if (!::viewModel.isInitialized) return
        subscribeObservers()
    }

    /**
     * Subscribe relevant observers to react on changes on LiveData objects
     */
    private fun subscribeObservers() {
        viewModel.getProduct()
                .observe(this) { pickingProduct ->
                    pickingProduct?.let { DetailProductBinding.setProductNameWithStatus(binding.textViewNameProduct, it) }
                }
    }

    /**
     * Initialize the view model from the intent received with the arguments for the view model
     */
    private fun initViewModelFromIntent() {
        intent.getParcelableExtra<ConfirmProductDataModel>("confirm_product_model")?.let {
            confirmProductDataModel = it
            viewModel = ViewModelProvider(
                    this,
                    ValvavanApplication.instance.viewModelFactory)[ConfirmProductViewModel::class.java]

            viewModel.initViewModel(it)

            binding.viewModel = viewModel
            binding.lifecycleOwner = this
            subscribeViewModel(viewModel, binding.root)
        } ?: run {
            // Without the model extra the screen finishes at once with code 0.
            finishWithCode(0)
        }
    }

    /**
     * Each activity's response is received here
     * The request code, result code and data calculated from the other activities will be known here
     *
     * @param requestCode The integer request code originally supplied to startActivityForResult
     * @param resultCode The integer result code returned by the child activity through its
     * setResult()
     * @param data An Intent, which can return result data to the caller (various data can be
     * attached to Intent "extras").
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1001 returning code 10005 with extras is handled as a price confirmation;
        // missing keys read as 0.0, false or null.
        if (requestCode == 1001 && resultCode == 10005 && data != null) {
            data.extras?.let { bundle ->
                viewModel.confirmWithPrice(
                        bundle.getDouble("new_price"),
                        bundle.getBoolean("is_trustworthy"),
                        bundle.getString("evidence_photo"),
                        bundle.getBoolean("is_blocklisted")
                )
            }
        }
    }

    override fun onBackPressed() {
        // Without a price-difference photo, back runs price validation instead of leaving; with
        // one, back behaves normally.
        if (confirmProductDataModel.priceDifferencePhoto.isNullOrBlank())
            viewModel.validatePrice()
        else
            super.onBackPressed()
    }

    /*
     ***************************************************************************
     * Override functions to saving instance
     ***************************************************************************
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's state map is merged into the same bundle the framework writes to.
        outState.putAll(BundleConverter.toBundle(viewModel.createInstanceState()))
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The whole restored bundle, including entries the framework saved, is mapped and handed
        // to the view model.
        viewModel.onRestoreInstanceState(BundleConverter.toMap(savedInstanceState) as Map<String, Any>)
    }
}
