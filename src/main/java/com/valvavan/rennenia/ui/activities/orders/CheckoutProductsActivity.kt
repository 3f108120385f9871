/*
 * Shows the products of one checkout order in a list. onCreate sets up the toolbar, then builds
 * the view model and binds it to the layout. Only when the intent carries a
 * "CHECKOUT_ORDER_ID_SELECTED" string does it ask the view model to load that order and start
 * observing it. Each product list the view model emits is wrapped and given to the adapter.
 */
package com.valvavan.rennenia.ui.activities.orders

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.databinding.ActivityCheckoutProductsBinding
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.viewModels.order.CheckoutProductsViewModel
import com.valvavan.storekeeper.R
import unnamed.CheckoutProductItemView
import unnamed.activityViewBinding

class CheckoutProductsActivity : BaseActivity() {
    private val binding by activityViewBinding<ActivityCheckoutProductsBinding>(R.layout.activity_checkout_products)

    /**
     * Built on first access, which happens in setupProductsList; every view type it asks for is
     * served by createItemView.
     */
    private val productsAdapter by lazy {
        GenericAdapter { parent, viewType ->
            createItemView(parent, viewType)
        }
    }

    /**
     * Assigned in initViewModel, which onCreate calls before loadOrder and subscribeViewModel;
     * touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CheckoutProductsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(binding.layoutToolbar.toolbar)

        initViewModel()

        // If there are no extras or no order id, nothing is loaded and nothing is observed, but
        // the adapter is still attached, so the list just stays empty.
        intent.extras?.let {
            it.getString("CHECKOUT_ORDER_ID_SELECTED")?.let { orderSelectedId ->
                viewModel.loadOrder(orderSelectedId)
                subscribeViewModel()
            }
        }

        setupProductsList()
    }

    private fun createItemView(parent: ViewGroup, i: Int): GenericItemView<*> {
        // The when has only an else branch, so every viewType gets a CheckoutProductItemView.
        return when (i) {
            else -> CheckoutProductItemView(parent.context)
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)[CheckoutProductsViewModel::class.java]

        binding.viewModel = viewModel
        // Setting a lifecycle owner lets LiveData expressions in the layout update the views.
        binding.lifecycleOwner = this
    }

    private fun setupProductsList() {
        binding.recyclerView.adapter = productsAdapter
    }

    private fun subscribeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        viewModel.products.observe(this) {
            applyProducts(it)
        }
    }

    private fun applyProducts(products: List<ProductModel>) {
        // Replaces the adapter's items with one wrapper per product, built without an explicit
        // view type.
        productsAdapter.setItems(products.map {
            GenericItemAbstract(it)
        })
    }
}
