/*
 * Lists an order's products and whims as sections in a RecyclerView, with an optional total row.
 * onCreate reads the display extras, attaches the adapter, and asks ResumeOrderProductsViewModel
 * to load the order named by order_id. Each emitted Order clears the adapter and rebuilds its
 * items. Section items carry headerViewType, so the adapter factory inflates OrderProductsItemView
 * for them and ItemTotalOrderProductView for any other view type.
 */
package com.valvavan.rennenia.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.orders.ItemTotalOrderProductView
import com.valvavan.rennenia.viewModels.order.ResumeOrderProductsViewModel
import com.valvavan.storekeeper.R
import unnamed.ActivityResumeOrderProductsBinding
import unnamed.OrderProductsItemModel
import unnamed.OrderProductsItemView
import unnamed.ProductItemClickHandler

class ResumeOrderProductsActivity : BaseActivity() {

    /**
     * The view type that marks section items; the adapter factory compares against it.
     */
    private val headerViewType = 12
    private var showTotal = true
    /**
     * Read by the adapter factory each time it creates a section view, so it is set in onCreate
     * before the order is loaded.
     */
    private var simplifiedProducts = false

    private lateinit var binding: ActivityResumeOrderProductsBinding

    private lateinit var viewModel: ResumeOrderProductsViewModel

    private val adapterDelegate: GenericAdapter by lazy {
        GenericAdapter { viewGroup, viewType ->
            return@GenericAdapter if (viewType == headerViewType) {
                OrderProductsItemView(viewGroup.context, simplifiedProducts)
            } else
                ItemTotalOrderProductView(viewGroup.context)
        }
    }

    private val adapter: GenericAdapter
        get() = adapterDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resume_order_products)

        setupActionBar(binding.layoutToolbar.toolbar, true)

        // Absent extras mean the total is shown and products use the full, non-simplified view.
        showTotal = intent.extras?.getBoolean("show_total_key") ?: true

        simplifiedProducts =
            intent.extras?.getBoolean("simplified_products_key")
                ?: false
        setupRecyclerView()
        initViewModels()
    }

    private fun setupRecyclerView() {
        binding.recyclerViewDetailOrder.adapter = adapter
    }

    private fun initViewModels() {
        val instance = ValvavanApplication.instance
        viewModel = ViewModelProvider(
            this, instance.viewModelFactory
        )[ResumeOrderProductsViewModel::class.java]
        val orderId = intent.extras?.getString("order_id") ?: ""
        viewModel.loadOrder(orderId)
        subscribeViewModel(viewModel, binding.root)

        viewModel.orderLiveDataData.observe(this) {
            setupData(it)
        }
    }

    private fun setupData(order: Order) {

        val section = buildProductSection(order)
        val products = section ?: return

        val newItems = ArrayList<GenericItem<*>>()
        // Clearing first, then setItems at the end, means each emission replaces the whole list.
        adapter.clearAll()

        addProductSection(order, newItems, products)

        addWhimSection(order, newItems)

        // The total row appears only for orders that are not cashless and only when showTotal is
        // on. Its value is totalProducts plus totalWhims, so 120 and 30 give a single item holding
        // 150.
        if (!order.isCashLess && showTotal) {
            newItems.add(GenericItemAbstract(order.totalProducts + order.totalWhims))
        }
        adapter.setItems(newItems)
    }

    private fun addProductSection(
        order: Order,
        newItems: ArrayList<GenericItem<*>>,
        products: OrderProductsItemModel
    ) {
        val productList = order.products
        // The product section is added only when the order has products.
        if (productList.isNotEmpty()) {
            // Every product's checked flag is reset to false before the section is shown, so it
            // starts with nothing checked.
            products.products.forEach { it.product.checkedObservable.set(false) }
            newItems.add(GenericItemAbstract(products, headerViewType))
        }
    }

    private fun addWhimSection(
        order: Order,
        newItems: ArrayList<GenericItem<*>>
    ) {
        val whims = order.whims
        // An order with no whims gets no whim section at all.
        if (whims.isNotEmpty()) {
            val whimsSection = buildWhimSection(order)
            newItems.add(GenericItemAbstract(whimsSection, headerViewType))
        }
    }

    private fun buildProductSection(order: Order): OrderProductsItemModel {
        val products = order.products
        return OrderProductsItemModel(
            order.id,
            getString(R.string.order_list_products),
            order.isCashLess,
            products.map { ProductItemClickHandler(it, order.isCashLess, false, false) }
        )
    }

    /**
     * Whim handlers get false where product handlers get the order's isCashLess flag, though the
     * section model itself still carries the order's flag.
     */
    private fun buildWhimSection(order: Order): OrderProductsItemModel {
        val whims = order.whims
        return OrderProductsItemModel(
            order.id,
            getString(R.string.order_list_whims),
            order.isCashLess,
            whims.map { ProductItemClickHandler(it, false) }
        )
    }

}
