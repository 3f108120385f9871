/*
 * Runs a product revision screen for one order in up to three numbered steps: confirming weights
 * or reporting price differences, listing the remaining products, and choosing how many bags to
 * use. onCreate builds the view model, starts the revision from the "order_id" extra and observes
 * two live data streams. Each revision state that arrives redraws every step through drawSteps.
 * Item views and the confirm button send user actions back to the view model. Results from the
 * price confirmation screen come back through onActivityResult, and the view model's state is
 * saved to and restored from the instance Bundle.
 */
package com.valvavan.rennenia.ui.activities.picking

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.network.models.orders.WeighableProductsLimits
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.itemsView.picking.ItemReportProductWeightV2
import com.valvavan.rennenia.ui.itemsView.picking.ItemReportProductWeightView
import com.valvavan.rennenia.viewModels.product.ProductsRevisionViewModel
import com.valvavan.storekeeper.R
import unnamed.ActivityProductsRevisionBinding
import unnamed.DataPriceDifference
import unnamed.ProductRevisionItemView
import unnamed.ProductsRevisionBindingAdapters
import unnamed.ProductsRevisionModel
import unnamed.ProductsRevisionStep
import unnamed.ProductsRevisionTitleStepBinding
import unnamed.activityViewBinding
import unnamed.confirmWeightablePriceModel
import unnamed.toMap
import unnamed.hideKeyboardFromActivity
import unnamed.orZero
import unnamed.toBundle

class ProductsRevisionActivity : BaseActivity() {

    private val binding: ActivityProductsRevisionBinding by activityViewBinding(R.layout.activity_products_revision)
    /**
     * Assigned only in initViewModel, which onCreate calls before anything reads it. Touching it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ProductsRevisionViewModel

    private fun initViewModel(){
        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.viewModelFactory
        ).get(ProductsRevisionViewModel::class.java)

        // If the extra is missing, no revision is started from here, but the screen is still
        // subscribed to the view model.
        intent.getStringExtra("order_id")?.let { orderId ->
            viewModel.startRevisionForOrder(orderId)
        }
    }


    private fun initListeners(){
        // The method reference needs a (View) -> Unit signature, so onNextClicked takes a View it
        // never uses.
        binding.confirmButton.setOnClickListener (::onNextClicked)
    }

    private fun onNextClicked(view: View){
        viewModel.onBagsConfirmed()
    }

    /**
     * Runs on every revision state emission and rebuilds the dynamic rows each time. Step numbers
     * shift depending on which earlier lists are empty.
     */
    private fun drawSteps(state: ProductsRevisionModel){
        ProductsRevisionBindingAdapters.bindPendingAlert(binding.textViewProductRevisionPendingAlert, state)
        drawWeightPriceDifferenceStep(state)
        drawRemainingProducts(state.productsToReportPriceDifference.isEmpty(), state.remainingProducts)
        // The first argument is true when either list is empty. For example, if both lists have
        // items the bags step is 3, and if one of them is empty it is 2.
        if (state.allowBags)drawHowManyBagsStep(state.productsToReportPriceDifference.isEmpty() || state.remainingProducts.isEmpty(),
            state.maxOrderBags,
            state.valvavanBagsStock,
            state.usesNewBagsFlow)

        // The bags alert and the bags step are shown in opposite cases, so exactly one of them is
        // visible.
        binding.includeBagsAlert.isVisible = state.allowBags.not()
        binding.includeHowManyBagsStep.root.isVisible = state.allowBags

        // The step is checked once every product's weight is confirmed and no price difference is pending
        binding.includeReportWeightPriceDifference.includeWeightPriceDifferenceProductsTitleStep.imageViewStepProductCheckIcon.let { stepCheckIcon ->
            stepCheckIcon.isVisible =
                state.productsToReportPriceDifference.all { it.hasWeightUnits() } &&
                    state.requirePriceDifference.not()
        }
    }

    /**
     * The report button is set up only when a price difference is required. Otherwise it is hidden
     * and its initView is skipped.
     */
    private fun initButtonReportPriceDifference(state: ProductsRevisionModel){

        binding.includeReportWeightPriceDifference.reportPriceDifferenceButton.let { reportButton ->
            if(state.requirePriceDifference) {
                reportButton.visibility = View.VISIBLE
                reportButton.initView(
                    state.productsToReportPriceDifference,
                    viewModel.getPriceDifferenceManager(),
                    viewModel::reportProductsPriceDifference
                )
            }
            else reportButton.visibility = View.GONE
        }
    }

    private fun getStepName(requirePriceDifference: Boolean) =
        getString(
            if(requirePriceDifference)
                R.string.price_difference_report_each_weightable_product
            else
                R.string.products_revision_no_price_difference_step
        )

    /**
     * Builds a row for reporting a price difference. Its confirm callback goes through
     * launchConfirmPrice so a retry can be queued before the confirmation screen opens.
     */
    private fun createPriceDifferenceView(model: ProductModel): View {
        return ItemReportProductWeightView(this).apply {
            initView(
                product = model,
                priceDifferenceManager = viewModel.getPriceDifferenceManager(),
                launchConfirmPrice = { product, hasSeenPriceDifference ->
                    launchConfirmPrice(product, hasSeenPriceDifference)
                },
                deleteProduct = viewModel::onDeleteProductClicked
            )
        }
    }

    /**
     * Builds a row for confirming a weight. The limits may be null and are passed on unchanged,
     * and each confirmation goes to viewModel.onWeightConfirmed.
     */
    private fun createWeightView(model: ProductModel, weightLimits: WeighableProductsLimits?): View{
        return ItemReportProductWeightV2(this).apply {
            bindProduct(model, weightLimits, viewModel::onWeightConfirmed)
        }
    }

    /**
     * Clears the container first so that repeated state emissions don't stack duplicate rows. One
     * flag, requirePriceDifference, decides the row type for the whole list.
     */
    private fun addWeightPriceDifferenceViews(state: ProductsRevisionModel){

        binding.includeReportWeightPriceDifference.productsLayout.apply {
            removeAllViews()

            state.productsToReportPriceDifference.forEach{ model ->
                addView(
                    if(state.requirePriceDifference){
                        createPriceDifferenceView(model)
                    } else{
                        createWeightView(model, state.weighableProductsLimits)
                    }
                )
            }
        }
    }

    private fun drawWeightPriceDifferenceStep(state: ProductsRevisionModel){
        binding.includeReportWeightPriceDifference.apply {
            // With no products, the title, rows and button are left untouched and only the card is
            // hidden below.
            if (state.productsToReportPriceDifference.isNotEmpty()) {
                includeWeightPriceDifferenceProductsTitleStep.bindStep(
                    ProductsRevisionStep(
                        stepNumber = 1,
                        description = getStepName(state.requirePriceDifference)
                    )
                )
                addWeightPriceDifferenceViews(state)
                initButtonReportPriceDifference(state)
            }
            cardViewWeightPriceDifferenceProducts.isVisible =
                state.productsToReportPriceDifference.isNotEmpty()
        }
    }

    private fun drawRemainingProducts(noProductsToReport: Boolean, products: List<ProductModel>){
        binding.trailingInclude.apply {
            if(products.isNotEmpty()){
                // This step is 2 when step 1 is shown. For example, with three products to report
                // and two remaining, the title reads step 2. With nothing to report it becomes
                // step 1.
                val stepNumber = if(!noProductsToReport) 2 else 1
                includeRemainingProductsTitleStep.bindStep(
                    ProductsRevisionStep(
                        stepNumber = stepNumber,
                        description = getString(R.string.price_difference_ahead_these_products)
                    )
                )
                addProductViewsToLayout(
                    linearLayoutRemainingProducts,
                    products
                )
            }
            cardViewRemainingProducts.isVisible = products.isNotEmpty()
        }
    }

    private fun drawHowManyBagsStep(
        noProductsToReport: Boolean,
        maxBags: Int,
        valvavanBagsStock: Int,
        usesNewBagsFlow: Boolean
    ){
        val bagsStep = binding.includeHowManyBagsStep.includeChooseQuantityBagTitleStep
        // This step is 2 when at least one earlier list is empty, and 3 when both earlier steps
        // are shown.
        val stepNumber = if(noProductsToReport) 2 else 3
        bagsStep.bindStep(
            ProductsRevisionStep(
                stepNumber = stepNumber,
                description = getString(if(usesNewBagsFlow) R.string.copy_how_many_bags_valvavan else R.string.copy_how_many_bags)
            )
        )
        // The bag limit, the stock and the flow flag come from the current state, so the quantity
        // view is set up again on every redraw.
        binding.includeHowManyBagsStep.bagsQuantityView.setup(
            maxBags,
            valvavanBagsStock,
            usesNewBagsFlow,
            viewModel.getBagsQuantityUpdater()
        )
    }

    private fun ProductsRevisionTitleStepBinding.bindStep(step: ProductsRevisionStep){
        setStep(step)
    }

    private fun addProductViewsToLayout(
        layout: LinearLayout,
        products: List<ProductModel>
    ){
        // Clears the layout first so that redraws replace the rows instead of adding to them.
        layout.removeAllViews()
        products.forEach { product ->
            layout.addView(
                ProductRevisionItemView(layout.context).also {
                    it.setProduct(product)
                }
            )
        }
    }

    private fun launchConfirmPrice(model: ProductModel, hasSeenPriceDifference: Boolean){
        // If the user already saw the difference, a retry report is sent first. The confirmation
        // screen is launched in both cases.
        if(hasSeenPriceDifference) viewModel.retryReportPriceDifference(model)

        launchActivityWithResult(confirmWeightablePriceModel(
            model.orderId,
            model.orderProductId
        ))
    }

    private fun subscribeEvents(){
        binding.apply {
            subscribeViewModel(viewModel, root)
            // Every emission redraws all steps.
            viewModel.getRevisionStateLiveData().observe(this@ProductsRevisionActivity,::drawSteps)
            // The confirm button's enabled state follows the view model's can-submit flag.
            viewModel.getCanSubmitLiveData().observe(this@ProductsRevisionActivity){
                confirmButton.isEnabled = it
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the weightable price confirmation screen
        if (resultCode == RESULT_OK && requestCode == 10010) {
            // Missing extras get defaults. The id becomes "", and a price that is absent or not a
            // number (for example "abc") becomes 0.0 through orZero. isTrustworthy is null only
            // when there is no data Intent, and false when the Intent lacks that extra.
            val priceDifference = DataPriceDifference(
                orderProductId = data?.getStringExtra("order_product_id") ?: "",
                newPrice = (data?.getStringExtra("weightable_new_price")?.toDoubleOrNull()).orZero(),
                isTrustworthy = data?.getBooleanExtra("is_trustworthy", false),
                evidencePhoto = data?.getStringExtra("evidence_photo")
            )
            // The price difference is applied first, and then the bag stock is reloaded.
            viewModel.updatePriceDifference(priceDifference)
            viewModel.reloadBagsStock()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's state is copied into outState before super is called, so it is part of
        // the saved Bundle.
        outState.putAll(viewModel.createInstanceState().toBundle())
        super.onSaveInstanceState(outState)

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // This runs after onCreate, so viewModel is already assigned. The Bundle is turned back
        // into a map for the view model.
        val savedState = savedInstanceState.toMap()
        viewModel.onRestoreInstanceState(savedState)

    }

    override fun onBackPressed() {
        // The keyboard is hidden before the default back handling closes the screen.
        hideKeyboardFromActivity()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(binding.toolbar)
        // The view model must exist before subscribeEvents and initListeners use it, so this order
        // matters.
        initViewModel()
        subscribeEvents()
        initListeners()
    }
}
