/*
 * Shows one order product during picking and sends the picker's actions to
 * NewProductDetailViewModel, which it starts with ids read from the intent extras. onCreate
 * inflates the binding, sets up the view model, attaches one shared click listener to the action
 * views and observes the view model's LiveData. Product updates from that LiveData fill the
 * presentation views and the toppings list. Results from screens opened elsewhere return through
 * onActivityResult, which sends scanner, price, training and image results to view model calls or
 * to the price fragment. View model state is written into the instance-state Bundle and read back
 * from it when the activity is recreated.
 */
package com.valvavan.rennenia.ui.activities.picking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.dialogs.ChooseReasonBottomSheetDialog
import com.valvavan.rennenia.ui.fragments.NewPriceProductDetailFragment
import com.valvavan.rennenia.ui.genericModel.ProductScannerResult
import com.valvavan.rennenia.ui.genericModel.ReasonDetail
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModelView
import com.valvavan.rennenia.ui.viewModels.NewProductDetailViewModel
import com.valvavan.storekeeper.R
import unnamed.ActivityProductDetailBinding
import unnamed.ProductToppingItemView
import unnamed.NotificationViewModel
import unnamed.SaleTypeRules
import unnamed.SingleClickListener
import unnamed.ProductToppingItem
import unnamed.TooltipData
import unnamed.toBundle
import unnamed.toMap
import unnamed.restoreState
import unnamed.saveState

class PickingProductDetailActivity : BaseActivity() {

    // region Properties - public

    lateinit var binding: ActivityProductDetailBinding

    // endregion

    // region Properties - private

    private lateinit var viewModel: NewProductDetailViewModel

    /**
     * Created on first use, after binding exists. The item factory ignores both of its arguments
     * and always builds a ProductToppingItemView.
     */
    private val toppingsAdapter: GenericAdapter by lazy {
        GenericAdapter {
                _,
                _
            ->
            ProductToppingItemView(this)
        }
    }

    /**
     * A single listener serves every clickable view. The when block matches the clicked view
     * against binding views by identity, and a click on a view not listed does nothing.
     */
    private val listener =
        SingleClickListener {
            when (it) {
                binding.presentationView.getMoreInfoButtonView() -> {
                    viewModel.trackProductDescription()
                    // Passing true only while the panel is GONE makes this button a toggle: a
                    // first click opens the panel and a second click closes it.
                    showExpandedPresentation(binding.productExpandedPresentation.visibility == View.GONE)
                }

                binding.productExpandedPresentation.getUnderstoodButtonView() -> {
                    showExpandedPresentation(false)
                }

                binding.iconNotification -> {
                    viewModel.onContactUser()
                }

                binding.confirmButton -> {
                    viewModel.onProductFound()
                }

                binding.removeButton -> {
                    viewModel.onDeleteProduct()
                }

                binding.addButton -> {
                    viewModel.onReplaceProduct()
                }

                // The badge marks the user's preference, which contact opens for review.
                binding.badgeImage -> {
                    viewModel.onContactUser()
                }

                binding.cancelButton -> {
                    viewModel.onProductNotFound()
                }

                binding.thumbnailImage -> {
                    viewModel.showProductImage()
                }

                binding.subtitleText -> {
                    viewModel.showProductImage()
                }
            }
        }

    // endregion

    // region Methods - private

    private fun renderToppings(productModel: ProductModel) {
        // This is true when at least one topping has more than one unit. It is computed from the
        // unscaled units, so toppings of 1 unit on a product of quantity 3 scale to 3 but still
        // get showUnits false.
        val allToppingQuantityGreaterThanOne = productModel.listToppings.any { it.unit > 1 }
        val hasToppings = productModel.listToppings.isNotEmpty()
        val toppingRootLayout = binding.includeDetailAdditionalInformation.root
        // The whole additional-information block is hidden when the product has no toppings, so
        // the list below is only filled when it can be seen.
        toppingRootLayout.visibility =
            if (hasToppings) {
                View.VISIBLE
            } else {
                View.GONE
            }

        if (hasToppings) {
            val recyclerView = binding.includeDetailAdditionalInformation.toppingsList
            val adapter = toppingsAdapter
            // Here the lambda parameter named viewModel is a topping, not the activity's view
            // model.
            val items =
                productModel.listToppings.map { viewModel ->
                    // Topping units scale with the product quantity only for these sale types
                    val scaledUnit =
                        if (SaleTypeRules.isUnitSaleType(productModel.saleType) ||
                            SaleTypeRules.isPackSaleType(productModel.saleType)
                        ) {
                            // Example: a topping with unit 2 on a unit or pack sale of quantity 3
                            // shows 6. For any other sale type it stays at 2 through the elvis
                            // fallback below.
                            viewModel.unit * productModel.quantity
                        } else {
                            null
                        }

                    val finalModel =
                        viewModel.copy(
                            unit = scaledUnit ?: viewModel.unit,
                        )

                    GenericItemAbstract(
                        ProductToppingItem(
                            topping = finalModel,
                            showUnits = allToppingQuantityGreaterThanOne,
                        ),
                    )
                }
            adapter.setItems(items)
            // The adapter is set again on every product update. The lazy property keeps it the
            // same instance each time.
            recyclerView.adapter = adapter
        }
    }

    private fun showExpandedPresentation(showExpandedPresentation: Boolean) {
        binding.productExpandedPresentation.visibility =
            if (showExpandedPresentation) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // The notification icon is hidden while the expanded panel shows, so only one of the two
        // is visible at any time.
        binding.iconNotification.visibility =
            if (showExpandedPresentation) {
                View.GONE
            } else {
                View.VISIBLE
            }

        if (showExpandedPresentation) {
            // The view model is told only when the panel opens, not when it closes.
            viewModel.onExpandedPresentationShown()
        }
    }

    private fun bindClickListeners() {
        binding.presentationView.setOnMoreInfoClickButtonListener(listener)
        binding.productExpandedPresentation.setUnderstoodButtonClickListener(listener)
        binding.iconNotification.setOnClickListener(listener)
        binding.confirmButton.setOnClickListener(listener)
        binding.removeButton.setOnClickListener(listener)
        binding.addButton.setOnClickListener(listener)
        binding.badgeImage.setOnClickListener(listener)
        binding.cancelButton.setOnClickListener(listener)
        binding.thumbnailImage.setOnClickListener(listener)
        binding.subtitleText.setOnClickListener(listener)
    }

    private fun initViewModels() {
        // Both view models come from the application's shared factory and are scoped to this
        // activity.
        viewModel =
            ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
                .get(NewProductDetailViewModel::class.java)
        // This needs binding.root, so binding must be set before initViewModels runs in onCreate.
        subscribeViewModel(
            ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
                .get(NotificationViewModel::class.java),
            binding.root,
        )

        // The product detail starts only when both order_id and order_product_id extras are
        // present, and otherwise nothing is loaded. origin is never passed as null, while
        // tab_origin can be.
        intent.getStringExtra("order_id")?.let { orderId ->
            intent.getStringExtra("order_product_id")?.let { orderProductId ->
                viewModel
                    .startProductDetail(
                        orderId = orderId,
                        productId = orderProductId,
                        origin = intent.getStringExtra("origin").orEmpty(),
                        pickingSection = intent.getStringExtra("tab_origin"),
                    )
            }
        }
    }

    private fun isFoundWithScanner(data: Intent): Boolean {
        val result =
            data.getParcelableExtra<ProductScannerResult.ConfirmProductRemotelyResult>(
                "EXTRA_KEY_PRODUCT_SCANNER_RESULT",
            )
        // If the scanner extra is missing, the safe call yields null and the method returns false,
        // so it counts as not found.
        return result?.scanState == "found_with_scanner"
    }

    private fun handleTrainingResult(data: Intent?) {
        data?.let {
            // The tutorial result reaches the view model only when both the data and its
            // TRAINING_RESULT extra exist.
            it.getStringExtra("TRAINING_RESULT")?.let { result ->
                viewModel.onTutorialFinished(result)
            }
        }
    }

    private fun setUpProductModelView(productModel: ProductModelView?) {
        // Null emissions are ignored, so the last shown product stays on screen.
        productModel?.let {
            binding.setProductModel(productModel)
            binding.presentationView.bindProductView(productModel)
            binding.productExpandedPresentation.showProductView(productModel)
            // Toppings come from preferredOrOrderProduct, not from the raw model bound above.
            renderToppings(it.preferredOrOrderProduct)
        }
    }

    private fun showReasonForReplacement(reasons: List<ReasonDetail>) {
        ChooseReasonBottomSheetDialog
            .newInstance(reasons)
            .also { bottomSheet ->
                bottomSheet.setAction {
                    // The reason picked in the sheet is passed straight to the view model.
                    viewModel.reportReasonForReplacement(it)
                }
            }.show(supportFragmentManager, ChooseReasonBottomSheetDialog.javaClass.name)
    }

    private fun showTooltip(toolTip: TooltipData) {
        // The tooltip is only handed to the layout binding, which renders it.
        binding.productState = toolTip
    }

    private fun handleScanResult(
        data: Intent?,
        resultCode: Int,
    ) {
        data?.let {
            // The view model picks the route. When a price difference is required, a scanner match
            // opens the price fragment; otherwise a match only triggers the product check. Either
            // way, a result that was not found with the scanner goes to
            // handleProductNotFound(true).
            if (viewModel.requiresPriceDifference()) {
                handleFoundResult(it)
            } else {
                handleManualResult(it)
            }
        } ?: run {
            // With no data, the activity still finishes with RESULT_OK and passes the null data on
            // to its caller.
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    private fun handleManualResult(data: Intent) {
        if (isFoundWithScanner(data)) {
            viewModel.checkProductIfNeeded()
        } else {
            viewModel.handleProductNotFound(true)
        }
    }

    private fun handleFoundResult(data: Intent) {
        if (isFoundWithScanner(data)) {
            // The scanned EAN is saved before the price fragment is added, so the fragment can
            // read it from the shared view model.
            viewModel.saveEanScanned(data.extractScannedResultId())
            this.addFragment(NewPriceProductDetailFragment(), true)
        } else {
            viewModel.handleProductNotFound(true)
        }
    }

    private fun handlePriceUpdateResult(data: Intent) {
        // The price fragment is popped first, so it closes even when the result carries no extras.
        supportFragmentManager.popBackStack()

        data.extras?.let {
            // Bundle getters return 0.0 and false for missing keys, so the view model still gets a
            // full set of values.
            val price = it.getDouble("new_price")
            val isTrustworthy = it.getBoolean("is_trustworthy")
            val evidencePhoto = it.getString("evidence_photo")
            val isBlocklisted = it.getBoolean("is_blocklisted")
            viewModel.onPriceConfirmed(price, isTrustworthy, evidencePhoto, isBlocklisted)
        }
    }

    private fun Intent.extractScannedResultId(): String? {
        val productScanned =
            getParcelableExtra<ProductScannerResult.ConfirmProductRemotelyResult>(
                "EXTRA_KEY_PRODUCT_SCANNER_RESULT",
            )
        return productScanned?.eanScanned
    }

    private fun observeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.productView().observe(this, ::setUpProductModelView)
        // The four action buttons are enabled or disabled together. The notification icon, badge
        // and images are not affected.
        viewModel.actionsEnabled.observe(this) { enabled ->
            listOf(binding.confirmButton, binding.removeButton, binding.addButton, binding.cancelButton)
                .forEach { it.isEnabled = enabled }
        }
        viewModel.reasonDetails().observe(this, ::showReasonForReplacement)
        viewModel.tooltip().observe(this, ::showTooltip)
    }

    // endregion

    // region Methods - public inherited

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // This pair is checked first because its result code is not RESULT_OK. Every other branch
        // requires RESULT_OK, and any unmatched code pair is ignored.
        if (requestCode == 1001 && resultCode == 10005) {
            data?.let(::handlePriceUpdateResult)
        } else {
            when {
                requestCode == 10013 && resultCode == Activity.RESULT_OK -> {
                    handleScanResult(data, resultCode)
                }

                (requestCode == 1002 || requestCode == 1003) &&
                    resultCode == Activity.RESULT_OK -> {
                    // A successful result from either of these two requests closes this screen as
                    // well.
                    finish()
                }

                requestCode == 10022 && resultCode == Activity.RESULT_OK -> {
                    viewModel.uploadBadQualityImage()
                }

                requestCode == 1005 && resultCode == Activity.RESULT_OK -> {
                    handleTrainingResult(data)
                }
                requestCode == 10019 && resultCode == Activity.RESULT_OK -> {
                    viewModel.handleImageCaptureTryManually()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Order matters here. An open price fragment takes back presses first, then the expanded
        // panel, and only then the default behaviour closes the activity.
        when {
            supportFragmentManager.backStackEntryCount > 0 -> {
                // The view model decides what happens when leaving the price screen, and the
                // fragment is not popped here.
                viewModel.onBackFromPrice()
            }
            binding.productExpandedPresentation.visibility == View.VISIBLE -> {
                showExpandedPresentation(false)
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail)
        setupToolbar(binding.toolbar)
        initViewModels()
        // The lifecycle owner is set so that LiveData bound in the layout updates while this
        // activity is active.
        binding.lifecycleOwner = this
        bindClickListeners()
        observeViewModel()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // This runs after onCreate, so viewModel is already initialized when the saved map is
        // restored.
        viewModel.restoreState(savedInstanceState.toMap())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's state is added before super, so it is inside the Bundle the system
        // keeps.
        outState.putAll(viewModel.saveState().toBundle())
        super.onSaveInstanceState(outState)
    }

    // endregion
}
