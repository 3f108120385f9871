/*
 * Shows one order product and its toppings for picking, driven by a NewProductDetailViewModel.
 * onCreate inflates the layout and reads order_id, order_product_id and origin from the launching
 * intent to start the view model. It then binds the view model and registers click handlers and
 * observers, in that order, because each later step reads the lateinit viewModel. Each
 * ProductModelView emitted by productView() refills the toppings list. Results from launched
 * screens and saved state are passed back to the view model.
 */
package com.valvavan.rennenia.ui.activities.picking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModelView
import com.valvavan.rennenia.ui.viewModels.NewProductDetailViewModel
import com.valvavan.storekeeper.R
import unnamed.ActivityNewProductDetailBinding
import unnamed.ProductToppingItem
import unnamed.ProductToppingItemView
import unnamed.SaleTypeRules
import unnamed.toBundle
import unnamed.toMap

class NewProductDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityNewProductDetailBinding
    private lateinit var viewModel: NewProductDetailViewModel
    /**
     * Assigned only after order_id was found, so it stays uninitialized when initFromBundle
     * throws.
     */
    private lateinit var productId: String
    private var orderId: String = ""

    private fun initFromBundle(bundle: Bundle?) {

        // A null bundle or a missing id makes the let block yield null, so the elvis throws; the
        // view model is obtained before the ids are checked.
        bundle?.let { b ->
            viewModel = ViewModelProvider(
                this,
                ValvavanApplication.instance.viewModelFactory
            )[NewProductDetailViewModel::class.java]

            orderId = b.getString("order_id") ?: return@let null

            productId = b.getString("order_product_id") ?: return@let null

            // A missing origin becomes an empty string rather than aborting the screen.
            val origin = b.getString("origin").orEmpty()
            viewModel.startProductDetail(orderId, productId, origin)

        } ?: throw UnsupportedOperationException("To Call ProductDetailActivity need send orderId and productId")

    }

    private fun bindViewModel() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    private fun setupProductViewModel(model: ProductModelView) {
        populateToppings(model.preferredOrOrderProduct)
    }

    private fun populateToppings(product: ProductModel) {
        val toppingRcv = binding.toppings
        val adapter = toppingsAdapter
        // The product is computed for every topping but kept only for unit or pack sale types.
        // Example: unit 2 and quantity 3 gives 6 for a unit sale type and stays 2 for any other.
        val toppingItems = product.listToppings.map {
            // Unit and agreement sale types scale the topping units by the product quantity
            val unitsCount =
                if (it.unit.times(product.quantity).takeIf { SaleTypeRules.isUnitSaleType(product.saleType) || SaleTypeRules.isPackSaleType(product.saleType) } == null) it.unit
                else it.unit.times(product.quantity)
            // copy builds a new topping with the adjusted unit, leaving the one in
            // product.listToppings as it was.
            GenericItemAbstract(ProductToppingItem(it.copy(unit = unitsCount)))
        }
        adapter.setItems(
            toppingItems
        )
        // The same adapter instance is reattached on every productView emission.
        toppingRcv.adapter = adapter
    }

    /**
     * Built on first use and reused, so every product update goes through one adapter.
     */
    private val toppingsAdapter by lazy {
        GenericAdapter { _, _ -> ProductToppingItemView(this) }
    }

    private fun handleTrainingResult(data: Intent?) {
        // Nothing is forwarded when the intent or its TRAINING_RESULT extra is absent.
        data?.getStringExtra("TRAINING_RESULT")?.let {
            viewModel.onTutorialFinished(it)
        }
    }


    private fun initListeners() {
        binding.productImageView.setOnClickListener {
            viewModel.showProductImage()
        }
        binding.hintBtn.setOnClickListener {
            viewModel.openFrequentQuestions()
        }

        observeViewModel()
    }


    private fun handlePriceResult(data: Intent) {

        data.extras?.let {
            val result = Pair(
                it.getDouble("new_price"),
                it.getString("evidence_photo")
            )
            // The price reaches the view model only when evidence_photo is present; a missing
            // new_price reads as 0.0 and missing flags as false, per Bundle defaults.
            result.second?.let{ url->
                viewModel.onPriceConfirmed(result.first,
                    it.getBoolean("is_trustworthy"),url, it.getBoolean("is_blocklisted"))
            }
        }
    }

    private fun observeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.productView()
            .observe(this, ::setupProductViewModel)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_new_product_detail
        )
        setupToolbar(binding.layoutToolbar.toolbar)
        initFromBundle(intent.extras)

        bindViewModel()
        initListeners()


    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.onRestoreInstanceState(savedInstanceState.toMap())
    }


    /**
     * View model state is merged into the bundle the framework saves and comes back as a map in
     * onRestoreInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putAll(viewModel.createInstanceState().toBundle())
        super.onSaveInstanceState(outState)
    }


    /**
     * Only these three request and result code pairs are acted on; any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == 10005) {
            data?.let {
                handlePriceResult(it)
            }
        } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            finish()
        } else if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            handleTrainingResult(data)
        }
    }

}
