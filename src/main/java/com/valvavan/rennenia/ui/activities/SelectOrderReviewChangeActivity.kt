/*
 * Shows a group's orders for review in its own GenericAdapter, whose OrderReviewChangeView rows
 * forward clicks to viewModel.onOrderClicked. setupViewModel loads the group from the intent's
 * "group_id", and observed items reach setItems. setItems fills the adapter and picks the subtitle
 * and whether the continue button is visible. The continue button runs confirmOrderState, which
 * may request a state change before closing.
 */
package com.valvavan.rennenia.ui.activities

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.genericModel.OrderSummaryModel
import com.valvavan.rennenia.viewModels.order.ChangeOrderStateViewModel
import com.valvavan.storekeeper.R
import unnamed.OrderReviewChangeView
import unnamed.ActiveOrderStateResolver
import unnamed.SelectOrderAddProductViewModel

class SelectOrderReviewChangeActivity : ListOrderActivity() {

    /**
     * Replaces the inherited list adapter in setupViews, so every row is built by createItemView.
     */
    private val adapter2 = GenericAdapter { parent: ViewGroup, viewType: Int ->
        createItemView(this, parent, viewType)
    }

    private fun confirmOrderState() {
        // This cast relies on setupViewModel having assigned a SelectOrderAddProductViewModel.
        val model = viewModel as SelectOrderAddProductViewModel
        val group = model.activeOrderGroup

        if (group != null) {
            val state = ActiveOrderStateResolver.getOrderState(group)

            // A state change is requested only for "in_store_confirm_products"; with no active
            // group or any other state, nothing is sent.
            if (state == "in_store_confirm_products") {
                ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
                    .get(ChangeOrderStateViewModel::class.java)
                    .changeOrderState(group)
            }
        }

        // Closes in every case, without setting a result.
        finish()
    }

    private fun createItemView(activity: SelectOrderReviewChangeActivity, parent: ViewGroup, viewType: Int): GenericItemView<*> {
        val context = parent.context
        val view = OrderReviewChangeView(context)

        view.setOnActionListener { order: OrderSummaryModel ->
            activity.viewModel.onOrderClicked(order)
        }

        return view
    }

    override fun setupViewModel() {
        val factory = ValvavanApplication.instance.viewModelFactory

        viewModel = ViewModelProvider(this, factory).get(SelectOrderAddProductViewModel::class.java)
        subscribeViewModel(viewModel, binding.root)

        val groupId: String? = intent.getStringExtra("group_id")

        viewModel.loadOrderGroup(groupId ?: "")
    }

    override fun subscribeToOrders() {
        viewModel.getItems().observe(this, Observer {
            setItems(it)
        })
    }

    override fun setupViews() {
        super.setupViews()

        binding.recyclerView.adapter = adapter2
        binding.buttonContinue.setSingleClickListener { confirmOrderState() }
    }

    override fun setItems(items: List<GenericItemAbstract>) {
        adapter2.setItems(items)

        // all() is true on an empty list, so with no OrderSummaryModel items the continue subtitle
        // and button show. For two orders where one is eligible, the flag is false, so the default
        // subtitle shows and the button is hidden.
        val isPartialProductsChangeFlow = items.map { it.data }.filterIsInstance<OrderSummaryModel>().all { !it.isEligibleNotCashless() }
        val titleResId = if (isPartialProductsChangeFlow) R.string.select_order_review_change_continue_subtitle else R.string.select_order_review_change_subtitle

        binding.subtitle.setText(titleResId)
        binding.buttonContinue.visibility = if (isPartialProductsChangeFlow) View.VISIBLE else View.GONE
    }
}
