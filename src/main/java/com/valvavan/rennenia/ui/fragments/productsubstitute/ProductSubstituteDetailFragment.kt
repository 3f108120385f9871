/*
 * Shows the detail of a product proposed as a substitute, plus a suggested product, during
 * picking. It takes a SubstituteProductViewModel from the activity under a fixed key. That model's
 * substitute and product LiveData, plus an order-id lookup, are fed into a fragment-scoped detail
 * view model that the layout binds to. Results from the scanner, price-difference and
 * image-capture activities come back through onActivityResult and are routed by request code. The
 * detail view model's state is saved to the instance Bundle as a map and read back when the
 * fragment is recreated.
 */
package com.valvavan.rennenia.ui.fragments.productsubstitute

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.ProductScannerResult
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.viewModels.productsubstitute.ProductSubstituteDetailViewModel
import unnamed.BaseScreenFragment
import unnamed.FragmentProductSubstituteDetailBinding
import unnamed.SubstituteProductViewModel
import unnamed.booleanOrFalse
import unnamed.toBundle
import unnamed.toMap

class ProductSubstituteDetailFragment : BaseScreenFragment() {

    private lateinit var viewModel: ProductSubstituteDetailViewModel
    private lateinit var binding: FragmentProductSubstituteDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This is a local binding; setupView later stores it in the field.
        val binding = FragmentProductSubstituteDetailBinding.inflate(inflater, container, false)
        // The explicit key returns the same instance to every caller that uses this key on this
        // activity. A plain get would hand back a differently keyed instance.
        val substituteModel = ViewModelProvider(
            requireActivity(),
            ValvavanApplication.instance.viewModelFactory
        ).get(
            "viewModel_picking_key",
            SubstituteProductViewModel::class.java
        )

        // initViewModel must run before setupView, because setupView reads the lateinit viewModel.
        // Swapping them throws UninitializedPropertyAccessException.
        initViewModel(substituteModel)
        setupView(binding, substituteModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeObservers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val state = viewModel.createInstanceState()
        outState.putAll(state.toBundle())
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // The Bundle is null on first creation, so state is restored only when the fragment is
        // recreated.
        savedInstanceState?.let {
            val state = it.toMap()
            viewModel.onRestoreInstanceState(state)
        }
        super.onViewStateRestored(savedInstanceState)
    }

    private fun setupView(binding: FragmentProductSubstituteDetailBinding, substituteModel: SubstituteProductViewModel) {
        this.binding = binding
        this.binding.viewModel = viewModel
        this.binding.lifecycleOwner = this
        observeViewModel(this.viewModel, binding.root)

        // Clears the selection on the shared model, which every other holder of that keyed
        // instance also sees.
        binding.productPresentation.getMoreInfoButtonView().setSingleClickListener {
            substituteModel.resetSelection()
        }
    }

    private fun initViewModel(model: SubstituteProductViewModel) {
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(ProductSubstituteDetailViewModel::class.java)

        // The order id is passed as a lambda, so it is read each time it is asked for. It yields
        // "" while the order or its id is null.
        viewModel.initViewModel(
            model.substituteLiveData,
            model.productLiveData,
            { model.order?.id ?: "" }
        )
        model.sendSelectProductEvent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Branches are tested in order and at most one runs; codes that match none go only to
        // super. In the price-difference branch data may be null, which gives a null price, false
        // for isTrustworthy and an empty path.
        when {
            // Product scanner result
            requestCode == 10017 && data != null ->
                handleScannerResult(data)

            // Price difference result
            requestCode == 1001 &&
                resultCode == 10005 ->
                viewModel.openReplaceFragment(
                    newPrice = data?.getDoubleExtra("new_price", 0.0),
                    isTrustworthy = data?.getBooleanExtra("is_trustworthy", false).booleanOrFalse(),
                    path = data?.getStringExtra("evidence_photo").orEmpty()
                )

            // Any result code other than RESULT_OK is ignored for this request.
            requestCode == 10019 &&
                resultCode == Activity.RESULT_OK ->
                viewModel.handleImageCaptureTryManually()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleScannerResult(data: Intent) {
        // The scanned EAN is stored before branching, and it is null when the scanner extra is
        // absent.
        viewModel.setEanScanned(getScannedProductId(data))

        // Requiring a price difference with a scanner find resets progress, and without a find it
        // opens product detail. Not requiring one, a find replaces the product, and no find opens
        // the camera for a price difference.
        if (viewModel.isRequirePriceDifference) {
            handleScannerRejectedResult(data)
        } else {
            handleScannerFoundResult(data)
        }
    }

    private fun handleScannerRejectedResult(data: Intent) {
        if (data.isFoundWithScanner) {
            viewModel.resetProgress()
        } else {
            viewModel.openProductDetail()
        }
    }

    private fun handleScannerFoundResult(data: Intent) {
        if (data.isFoundWithScanner) {
            viewModel.replaceProductIfNeeded()
        } else {
            viewModel.openCameraForPriceDifference(true)
        }
    }

    private fun getScannedProductId(data: Intent): String? {
        // Reads the same extra that isFoundWithScanner checks.
        return data.getParcelableExtra<ProductScannerResult.ConfirmProductRemotelyResult>("EXTRA_KEY_PRODUCT_SCANNER_RESULT")?.eanScanned
    }

    /**
     * False when the extra is missing or its scanState is anything other than
     * "found_with_scanner".
     */
    private val Intent.isFoundWithScanner: Boolean
        get() {
            return getParcelableExtra<ProductScannerResult.ConfirmProductRemotelyResult>("EXTRA_KEY_PRODUCT_SCANNER_RESULT")?.scanState ==
                "found_with_scanner"
        }

    private fun subscribeObservers() {
        // Null emissions are skipped, so the last bound product stays on screen.
        viewModel.suggestedProductData.observe(this, Observer<ProductModel?> { product ->
            if (product != null) {
                binding.productPresentation.bindProduct(product)
            }
        })
    }
}
