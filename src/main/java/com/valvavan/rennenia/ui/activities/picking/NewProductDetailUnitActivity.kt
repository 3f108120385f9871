/*
 * Shows one order product for unit confirmation, with actions to open its image, delete it,
 * confirm it was found or contact the user, each sent to a NewProductDetailViewModel. onCreate
 * reads both ids and origin from the intent and starts the view model. It then sets the binding's
 * lifecycle owner, wires one shared click listener and observes the view model. productView()
 * fills the product binding and toppings list, while priceConfirmed() picks the heading text. A
 * returned price pops the fragment back stack before being forwarded, and backing out of a pushed
 * fragment restores the copy-product heading.
 */
package com.valvavan.rennenia.ui.activities.picking

import android.content.Intent
import android.os.Bundle
import android.view.View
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
import unnamed.ActivityProductDetailBinding
import unnamed.ProductToppingItem
import unnamed.ProductToppingItemView
import unnamed.SaleTypeRules
import unnamed.SingleClickListener
import unnamed.toBundle
import unnamed.toMap

class NewProductDetailUnitActivity : BaseActivity() {

    lateinit var binding: ActivityProductDetailBinding

    private lateinit var viewModel: NewProductDetailViewModel


    /**
     * Writes into nameText in the layout, not into the Toolbar's own title.
     */
    private fun setToolbarTitle(titleRes: Int) {
        binding.nameText.text = getString(titleRes)
    }


    private fun initFromBundle(bundle: Bundle?) {

        // A missing origin becomes an empty string instead of blocking the screen.
        val origin = bundle?.getString("origin").orEmpty()

        // Both ids are required: the view model is created only when both are present, and
        // otherwise the else branch yields null so the elvis throws with viewModel still
        // uninitialized.
        Pair(
            bundle?.getString("order_id"),
            bundle?.getString("order_product_id")
        ).let { (orderId, productId) ->
            if (orderId != null && productId != null) {
                viewModel = ViewModelProvider(
                    this,
                    ValvavanApplication.instance.viewModelFactory
                )[NewProductDetailViewModel::class.java]

                viewModel.startProductDetail(orderId, productId, origin)
            } else null
        } ?: throw UnsupportedOperationException("To Call NewProductDetailUnitActivity need send orderId and productId")
    }


    private fun setupProductViewModel(model: ProductModelView) {
        // Set on the model before it reaches the binding and the presentation view, so both
        // receive it already set.
        model.hidePickingAttributes = true
        binding.productModel = model
        binding.presentationView.bindProductView(model)
        populateToppings(model.preferredOrOrderProduct)
    }

    private fun populateToppings(product: ProductModel) {
        val toppingRcv = binding.includeDetailAdditionalInformation.toppingsList
        val adapter = toppingsAdapter
        adapter.setItems(
            product.listToppings.map {
                // Unit and agreement sale types scale the topping units by the product quantity
                val unitsCount =
                    if (it.unit.times(product.quantity).takeIf { SaleTypeRules.isUnitSaleType(product.saleType) || SaleTypeRules.isPackSaleType(product.saleType) } == null) it.unit
                    else it.unit.times(product.quantity)
                GenericItemAbstract(ProductToppingItem(it.copy(unit = unitsCount)))
            }
        )
        toppingRcv.adapter = adapter
    }

    private val toppingsAdapter by lazy {
        GenericAdapter { _, _ -> ProductToppingItemView(this) }
    }


    /**
     * One listener serves all four views: the when compares the clicked view with each bound view,
     * and a view matching none does nothing.
     */
    private fun createClickListener() = SingleClickListener {
        when (it) {
            binding.presentationView.getProductImageView() -> {
                viewModel.showProductImage()
            }
            binding.removeButton -> {
                viewModel.onDeleteProduct()
            }
            binding.confirmButton -> {
                viewModel.onProductFound()
            }
            binding.iconNotification -> {
                viewModel.onContactUser()
            }
        }
    }

    private fun handlePriceResult(data: Intent) {
        // The fragment on the back stack is removed before the price is forwarded. evidence_photo
        // is passed even when absent, as null, and missing numbers and flags read as 0.0 and
        // false.
        supportFragmentManager.popBackStackImmediate()
        data.extras?.let {
            viewModel.onPriceConfirmed(
                it.getDouble("new_price"),

                it.getBoolean("is_trustworthy"),
                it.getString("evidence_photo"),
                it.getBoolean("is_blocklisted")
            )
        }
    }

    private fun showCopyProductState() {
        // The notification icon is shown only in this state; the priceConfirmed handler hides it
        // again.
        binding.iconNotification.visibility = View.VISIBLE
        setToolbarTitle(R.string.copy_product)
    }

    /**
     * The icon is hidden for both values; true selects the confirm-units heading and false the
     * copy-product-price heading.
     */
    private fun handleToolbarByCorrectPriceStatus(hasCorrectPrice: Boolean) {
        binding.iconNotification.visibility = View.GONE
        if (hasCorrectPrice) {
            setToolbarTitle(R.string.confirm_units)
        } else {
            setToolbarTitle(R.string.copy_product_price)
        }

    }

    private fun observeViewModel() {
        subscribeViewModel(viewModel, binding.root)

        // Each emission resets the heading, so the last value wins over showCopyProductState.
        viewModel.priceConfirmed()
            .observe(this, ::handleToolbarByCorrectPriceStatus)

        viewModel.productView()
            .observe(
                this,
                ::setupProductViewModel
            )

    }

    private fun initListeners() {
        val listener = createClickListener()
        binding.presentationView.setProductImageClickListener(listener)
        binding.removeButton.setOnClickListener(listener)
        binding.confirmButton.setOnClickListener(listener)
        binding.iconNotification.setOnClickListener(listener)

        observeViewModel()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail)
        setupToolbar(binding.toolbar)

        initFromBundle(intent.extras)

        // Lets LiveData used in binding expressions update the views while this activity is
        // active.
        binding.lifecycleOwner = this
        initListeners()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.onRestoreInstanceState(savedInstanceState.toMap())
    }


    override fun onSaveInstanceState(outState: Bundle) {
        outState.putAll(viewModel.createInstanceState().toBundle())
        super.onSaveInstanceState(outState)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the price result is handled here; other request codes are ignored.
        if (requestCode == 1001 && resultCode == 10005) {
            data?.let {
                handlePriceResult(it)
            }
        }
    }

    override fun onBackPressed() {
        // When a fragment is on the back stack, the copy-product heading is restored before super
        // pops it; with an empty stack super handles the press alone.
        if (supportFragmentManager.backStackEntryCount > 0) {
            showCopyProductState()
        }
        super.onBackPressed()
    }
}
