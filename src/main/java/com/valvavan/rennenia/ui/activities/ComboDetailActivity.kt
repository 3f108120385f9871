/*
 * Shows the child products of one combo in an order and lets the user add the combo to that order.
 * onCreate attaches the list adapter, then gets the view models and passes the order ids from the
 * intent, then observes product data, then binds the views. Each product emission from
 * ComboDetailViewModel replaces the list with the combo's child products, with their units scaled
 * by the combo quantity. Saved state goes through the view model's own bundle in both directions.
 */
package com.valvavan.rennenia.ui.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.rennenia.ui.viewModels.ComboDetailViewModel
import com.valvavan.storekeeper.R
import unnamed.ComboDetailBinding
import unnamed.NotificationViewModel
import unnamed.ProductPickingView
import unnamed.activityViewBinding
import unnamed.orZero

class ComboDetailActivity : BaseActivity() {
    private val binding: ComboDetailBinding by activityViewBinding(R.layout.activity_combo_detail)

    private lateinit var viewModel: ComboDetailViewModel

    /**
     * The adapter is created on first access in setupRecyclerView. The bound reference
     * viewModel::onProductClicked is read only when a row view is built, so no rows may be created
     * before initViewModel assigns viewModel.
     */
    private val productsAdapter: GenericAdapter by lazy {
        GenericAdapter { parent, _ ->
            ProductPickingView(parent.context).apply {
                setOnClickListener(viewModel::onProductClicked)
            }
        }
    }

    private fun initViewModel() {
        setNotificationHandler(
            ViewModelProvider(
                this,
                ValvavanApplication.instance.appComponent.viewModelFactory
            )[NotificationViewModel::class.java]
        )

        viewModel = ViewModelProvider(
            this,
            ValvavanApplication.instance.appComponent.viewModelFactory
        )[ComboDetailViewModel::class.java]

        val (orderId, orderProductId) = Pair(
            intent.getStringExtra("order_id"),
            intent.getStringExtra("order_product_id")
        )
        // If either extra is missing, initialize is skipped and no ids reach the view model.
        if (orderId != null && orderProductId != null) {
            viewModel.initialize(orderId, orderProductId)
        }
    }

    private fun updateAdapterItems(productModel: ProductModel) {
        // Each child's units are multiplied by the combo quantity, so units "2" with quantity 3
        // become "6". Units that toIntOrNull cannot parse go through orZero before the
        // multiplication.
        productsAdapter.setItems(productModel.childProducts.map {
            GenericItemAbstract(it.copy(units = (it.units?.toIntOrNull().orZero() * productModel.quantity).toString()))
        })
    }

    private fun setupRecyclerView() {
        binding.productList.adapter = productsAdapter
    }

    private fun setupViews() {
        setupActionBar(binding.toolbar, true)

        binding.notification.setSingleClickListener { viewModel.openContactScreen() }

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.acceptButton.setOnClickListener { viewModel.addComboToOrder() }
    }

    private fun observeViewModel() {
        viewModel.productModelData.observe(this) {
            updateAdapterItems(it)
        }

        subscribeViewModel(viewModel, binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecyclerView()
        initViewModel()
        observeViewModel()
        setupViews()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The view model gets its state back before super restores the view hierarchy.
        viewModel.onRestoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }
}
