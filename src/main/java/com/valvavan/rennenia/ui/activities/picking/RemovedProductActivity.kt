/*
 * Shows a product removed from an order and moves the picker through scanner, manual camera
 * capture and evidence screens, based on the results that come back to onActivityResult. onCreate
 * builds the views, then the view model (fed the order and order product ids from the intent),
 * then subscribes to it. The product LiveData fills both the compact and expanded presentations,
 * and a removed flag hides the add button. A detail panel, opened by the more-info button and
 * closed by the understood button or back key, swaps visibility with the notification icon and
 * user name. View model state is saved to and restored from the instance Bundle.
 */
package com.valvavan.rennenia.ui.activities.picking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.ProductScannerResult
import com.valvavan.rennenia.viewModels.order.RemovedProductViewModel
import com.valvavan.storekeeper.R
import androidx.lifecycle.ViewModelProvider
import unnamed.ActivityRemovedProductBinding
import unnamed.CameraIntentHelper
import unnamed.activityViewBinding

class RemovedProductActivity : BaseActivity() {

    private lateinit var viewModel : RemovedProductViewModel
    private val binding: ActivityRemovedProductBinding by activityViewBinding(R.layout.activity_removed_product)

    /**
     * Reached after permission is granted from the TRY_MANUALLY scan outcome; the capture result
     * returns under REQUEST_CODE_SCANNER_CAMERA, and onActivityResult then asks the view model for
     * the manual-find screen.
     */
    override fun successCameraAndStoragePermission() {
        super.successCameraAndStoragePermission()
        CameraIntentHelper.startCapture(this, REQUEST_CODE_SCANNER_CAMERA)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView can run before initViewModel because its click lambdas read the lateinit
        // viewModel only when tapped, after onCreate has finished.
        initView()
        initViewModel()
        subscribeViewModel(viewModel, binding.root)
        subscribeObservers()
    }

    private fun initView() {
        val toolbar = binding.toolbar
        setupToolbar(toolbar)

        binding.iconNotificationClient.setSingleClickListener {
            viewModel.navigateToStorekeeper()
        }

        binding.productPresentation.getMoreInfoButtonView().setSingleClickListener {
            updatePresentationVisibility(true)
        }

        binding.productExpandedPresentation.getUnderstoodButtonView().setSingleClickListener {
            updatePresentationVisibility(false)
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get<RemovedProductViewModel>(RemovedProductViewModel::class.java)

        // setIds runs only when both extras are present; if either is missing, the view model
        // receives no ids and nothing here reports it.
        val (orderId, orderProductId) = Pair(intent.extras?.getString(KEY_ORDER_ID), intent.extras?.getString(KEY_ORDER_PRODUCT_ID))
        orderId?.let { oId ->
            orderProductId?.let { opId ->
                viewModel.setIds(oId, opId)
            }
        }

        // Giving the binding the view model and this lifecycle owner lets layout expressions
        // observe the view model's LiveData.
        binding.run {
            setViewModel(this@RemovedProductActivity.viewModel)
            this.lifecycleOwner = this@RemovedProductActivity
        }

        viewModel.observeRemovedFlag().observe(this, { isRemoved ->
            binding.buttonAdd.visibility = if (isRemoved) View.GONE else View.VISIBLE
        })
    }

    /* SUBSCRIBED OBSERVERS */
    private fun subscribeObservers() {
        // A null product is ignored and leaves the previously shown product in place.
        viewModel.removedProductLiveData.observe(this, { productModel ->
            productModel?.let { product ->
                binding.productExpandedPresentation.showProduct(product)
                binding.productPresentation.bindProduct(product)
            }
        })
    }

    /* ACTIVITY RESULT HANDLING */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Branches are checked in order and only the first match runs: any RESULT_OK with a
        // request code other than 10013 or 10018 falls to the last branch and closes this screen.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            data?.run { handleProductScannerResult(this) }
        } else if (isProductRemovedResult(requestCode, resultCode)) {
            data?.run { handleEvidenceResult(data = this) }
        } else if (requestCode == REQUEST_CODE_SCANNER_CAMERA && resultCode == Activity.RESULT_OK) {
            // If buildScannerManualFind returns null, nothing is launched and the screen stays
            // open.
            viewModel.buildScannerManualFind()?.run { launchActivityWithResult(this) }
        } else if (resultCode == Activity.RESULT_OK) {
            finish()
        }

        // super is called for every result, after the local handling.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun isProductRemovedResult(requestCode: Int, resultCode: Int) =
            requestCode == REQUEST_PRODUCT_REMOVED && resultCode == RESULT_CLOSE

    private fun handleEvidenceResult(data: Intent) {
        // getDoubleExtra falls back to 0.0 when the extra is missing, and a missing evidence
        // string becomes "" below, so the view model always gets non-null values.
        val newLowPrice: Double? = data.getDoubleExtra(PARAM_NEW_LOW_PRICE, 0.0)
        val newEvidence: String? = data.getStringExtra(PARAM_EVIDENCE_PHOTO)

        val action = viewModel.buildScannerSuccess(newLowPrice ?: 0.0, newEvidence.orEmpty())
        launchActivityWithResult(action)
    }

    private fun handleProductScannerResult(intent: Intent) {
        val result = intent.getParcelableExtra<ProductScannerResult.ConfirmProductRemotelyResult>(EXTRA_KEY_PRODUCT_SCANNER_RESULT)
        // A missing result extra makes scanState null, which falls to the else branch and the
        // product flow.
        when (result?.scanState) {
            PRODUCT_FOUND_WITH_SCANNER -> launchActivityWithResult(viewModel.buildScannerSuccess(0.0, ""))
            TRY_MANUALLY -> requestCameraAndStoragePermission()
            else -> {
                viewModel.buildProductFlow()?.run { launchActivityWithResult(this) }
            }
        }
    }

    /* LOCAL HANDLERS */
    private fun updatePresentationVisibility(isDetailVisible: Boolean) {
        with(binding) {
            productExpandedPresentation.visibility = if (isDetailVisible) View.VISIBLE else View.GONE
            iconNotificationClient.visibility = if (isDetailVisible) View.GONE else View.VISIBLE
            textViewUserName.visibility = if (isDetailVisible) View.GONE else View.VISIBLE
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // View model state is restored before the framework restores view state.
        viewModel.onRestoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        // Back first collapses an open detail panel and leaves the screen only when the panel is
        // hidden.
        if (binding.productExpandedPresentation.visibility == View.VISIBLE) {
            updatePresentationVisibility(false)
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Public extra keys under which callers pass the order and order product ids read in
         * initViewModel.
         */
        const val KEY_ORDER_ID = "order_id"
        const val KEY_ORDER_PRODUCT_ID = "order_product_id"

        private const val EXTRA_KEY_PRODUCT_SCANNER_RESULT = "EXTRA_KEY_PRODUCT_SCANNER_RESULT"
        private const val PRODUCT_FOUND_WITH_SCANNER = "found_with_scanner"
        private const val TRY_MANUALLY = "try_manually"
        private const val PARAM_NEW_LOW_PRICE = "new_price"
        private const val PARAM_EVIDENCE_PHOTO = "evidence_photo"

        private const val REQUEST_CODE = 10013
        private const val REQUEST_PRODUCT_REMOVED = 1001
        private const val RESULT_CLOSE = 10005
        private const val REQUEST_CODE_SCANNER_CAMERA = 10018
    }

}
