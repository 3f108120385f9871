/*
 * Shows one order's details as a scrollable list and lets the user advance the order's state.
 * onCreate gets three view models from the application's factory, reads the order id from the
 * intent, selects that order and starts observing it. Each emission of the selected order group is
 * passed to the order-flow view model, then the list is rebuilt through OrderItemFactory. The
 * adapter turns each item's view type into a view whose callbacks lead back to the view models.
 * The action button and the saved-state hooks also go through the view models.
 */
package com.valvavan.rennenia.ui.activities.orders

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItem
import com.valvavan.rennenia.databinding.ActivityOrderDetailBinding
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.orders.ItemClockView
import com.valvavan.rennenia.ui.itemsView.orders.ItemOrderInfoView
import com.valvavan.rennenia.ui.itemsView.orders.ItemProductsView
import com.valvavan.rennenia.ui.itemsView.orders.ItemRestaurantOrderProductsView
import com.valvavan.rennenia.ui.itemsView.orders.ItemShopperView
import com.valvavan.rennenia.ui.itemsView.orders.ItemStoreView
import com.valvavan.rennenia.ui.itemsView.orders.ItemWhimProductValvavanFavor
import com.valvavan.rennenia.ui.itemsView.orders.SimpleVectorCompatTextView
import com.valvavan.rennenia.ui.viewModels.orders.OrderFlowViewModel
import com.valvavan.rennenia.viewModels.order.ChangeOrderStateViewModel
import com.valvavan.rennenia.viewModels.order.OrderDetailViewModel
import com.valvavan.storekeeper.R
import unnamed.ItemBindingView
import unnamed.OrderActionClickListener
import unnamed.OrderItemFactory
import unnamed.activityViewBinding
import unnamed.whimProductDetailModel

class OrderDetailActivity : BaseActivity() {

    private val binding: ActivityOrderDetailBinding by activityViewBinding(R.layout.activity_order_detail)
    private lateinit var viewModel: OrderDetailViewModel
    private lateinit var changeOrderStateViewModel: ChangeOrderStateViewModel
    private lateinit var orderFlowViewModel: OrderFlowViewModel

    /**
     * Lazy, so the adapter is only built when setupAdapter first reads it, after initViewModels
     * has set the view models. The factory reads those lateinit view models only when views are
     * created.
     */
    private val adapter: GenericAdapter by lazy {
        GenericAdapter(::createItemView)
    }

    // View types of the items built by OrderItemFactory; anything else is a product list
    private fun createItemView(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            32 -> ItemOrderInfoView(parent.context)
            14 -> ItemRestaurantOrderProductsView(parent.context)
            40 -> ItemWhimProductValvavanFavor(parent.context) {
                // The whim's id is also its product id (as in OrderInProgressViewModelV2).
                launchActivityWithResult(whimProductDetailModel(
                    orderId = it.orderId,
                    whimId = it.id,
                    whimProductId = it.id.toInt()
                ))
            }
            42 -> ItemStoreView(
                parent.context,
                viewModel::showStorePickupInstructions
            )
            30 -> ItemClockView(parent.context)
            31 -> ItemShopperView(parent.context).apply {
                onCallShopper = { viewModel.callShopper() }
                onShowShopperProfilePicture = viewModel::showShopperProfilePictureDialog
            }
            20 -> SimpleVectorCompatTextView(parent.context)
            37 -> ItemBindingView(parent.context)
            else -> ItemProductsView(parent.context) {
                // The product's order-product id and its size and topping data go to the flow view
                // model as an android.util.Pair.
                orderFlowViewModel.onProductSelected(Pair(it.orderProductId, it.sizeToppingsForCheckProduct))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.layoutToolbar.toolbar)
        // The view models must exist before setupAdapter and initListeners, because the adapter's
        // views and the button handler use them.
        initViewModels()
        setupAdapter()
        initListeners()
    }

    /**
     * Items are added in a fixed order, and that order is the top-to-bottom order on screen. A
     * spacer always ends the list.
     */
    private fun buildItems(order: Order): List<GenericItem<*>> {
        val items = arrayListOf<GenericItem<*>>()
        with(OrderItemFactory) {
            // The deliver-to row shows once the restaurant handed the order over; all other groups
            // are always added, possibly empty.
            if (changeOrderStateViewModel.isOrderDelivered(order.id)) {
                items += createDeliverToItem(this@OrderDetailActivity)
            }
            items += createAmountItems(this@OrderDetailActivity, order.isCashLess, order.totalPrice)
            items += createStorePickupItem(order)
            items += createShopperItems(order, viewModel.getProfileType())
            // The order summary (view type 32) lists the products with their options (toppings).
            items += createOrderSummaryItem(
                order,
                isCashLess = order.isCashLess,
                productCount = order.products.size,
                isMarket = order.isMarket
            )
            items += createProductItems(order)
            items += createWhimItems(this@OrderDetailActivity, order)
            items += createRemovedProductsItems(
                this@OrderDetailActivity,
                order,
                OrderActionClickListener(orderFlowViewModel.asCallbackHost())
            )
            items += createSpacerItem()
        }
        // Returns a read-only copy of the working list.
        return items.toList()
    }

    private fun initViewModels() {
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(OrderDetailViewModel::class.java)
        changeOrderStateViewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(ChangeOrderStateViewModel::class.java)
        orderFlowViewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(OrderFlowViewModel::class.java)
        // Only runs when the intent has extras. Without them no order is selected and nothing is
        // observed, so the list stays empty.
        intent.extras?.getString("ORDER_ID_SELECTED", "")?.let { orderId ->
            viewModel.selectOrder(orderId)
            binding.setViewModel(viewModel)

            subscribeViewModel()
        }
    }

    private fun setupAdapter() {
        binding.itemsList.adapter = adapter
    }

    /**
     * The three generic subscriptions report each view model's events against the root view. The
     * observer below is registered with this activity as lifecycle owner.
     */
    private fun subscribeViewModel() {
        subscribeViewModel(viewModel, binding.root)
        subscribeViewModel(changeOrderStateViewModel, binding.root)
        subscribeViewModel(orderFlowViewModel, binding.root)
        // Every emission rebuilds the whole item list. updateOrder runs first, so product clicks
        // in the new views see the current order.
        viewModel.selectedOrderGroup.observe(this, { activeOrderGroup: ActiveOrderGroup.Single ->
            orderFlowViewModel.updateOrder(activeOrderGroup.order)
            adapter.setItems(buildItems(activeOrderGroup.order))
        })
    }

    fun initListeners() {
        binding.buttonAction.setSingleClickListener {
            // If no group has been emitted yet, the click does nothing. The single-click listener
            // guards against repeated taps.
            viewModel.selectedOrderGroup.value?.let(changeOrderStateViewModel::validateChangeOrderState)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1006 with RESULT_OK triggers a refresh. This redraws the current items
        // and does not rebuild them from the order.
        if (requestCode == 1006) {
            if (resultCode == Activity.RESULT_OK) {
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's state is merged into the bundle before super saves the view hierarchy
        // state.
        outState.putAll(viewModel.createSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The view model is restored before super restores the views.
        viewModel.onRestoreState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }
}
