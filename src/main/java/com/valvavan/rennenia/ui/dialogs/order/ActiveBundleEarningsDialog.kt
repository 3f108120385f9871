/*
 * Lists earnings for the active order bundles and closes itself when there are none. onCreate
 * attaches the adapter, wires the button and gets the HomeMapViewModel scoped to the host
 * activity. It then observes incomingOrders and calls viewEarnings. Every update goes through
 * bindOrders, which flattens the bundles into order rows and total rows. dismiss is overridden to
 * allow state loss.
 */
package com.valvavan.rennenia.ui.dialogs.order

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.dialogs.BaseBindingDialogFragment
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel
import com.valvavan.storekeeper.R
import unnamed.ActionRecyclerBinding
import unnamed.EarningsOrderBundle
import unnamed.EarningsOrderItemView
import unnamed.TotalEarningsItemView
import unnamed.TotalEarningsModel

class ActiveBundleEarningsDialog : BaseBindingDialogFragment<ActionRecyclerBinding>() {

    private lateinit var homeMapViewModel: HomeMapViewModel

    // View type 1000 is the bundle total row; every other item is an order row.
    private val adapter = GenericAdapter { parent, viewType ->
        if (viewType == 1000) {
            TotalEarningsItemView(parent.context)
        } else {
            EarningsOrderItemView(parent.context)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_active_bundle_earnings
    }

    private fun bindOrders(orders: IncomingOrders) {
        // An empty bundle list falls through to the run block and dismisses the dialog.
        orders.activeBundles.takeIf { it.isNotEmpty() }?.let { bundles ->
            val items = mutableListOf<GenericItemAbstract>()
            bundles.forEach {
                // A FIFO bundle shows only its first FIFO order, flagged true; first throws if the
                // bundle has no FIFO order.
                if (it.isFifoBundle()) {
                    val bundle = EarningsOrderBundle(
                        it.orders.first { order -> order.isFifo },
                        true
                    )
                    items.add(GenericItemAbstract(bundle))
                } else if (!it.isTurbo) {
                    items.addAll(
                        it.orders.mapIndexed { index, order ->
                            val bundle = EarningsOrderBundle(order, index == 0)
                            GenericItemAbstract(bundle)
                        }
                    )
                }
                // Turbo bundles add no rows at all, and every other bundle ends with its total row
                // of view type 1000.
                if (!it.isTurbo) {
                    val totalBundle = TotalEarningsModel(it)
                    items.add(
                        GenericItemAbstract(totalBundle, 1000)
                    )
                }
            }
            // Replaces the whole list, so rows from earlier updates do not remain.
            adapter.setItems(items)
        } ?: run {
            dismiss()
        }
    }

    override fun dismiss() {
        // Allows dismissing after the state is saved, for example from the observer, without an
        // exception.
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.buttonUnderstood.setSingleClickListener {
            dismiss()
        }

        // Scoped to the activity, so this fragment shares the instance the activity and its other
        // fragments use.
        homeMapViewModel = ViewModelProvider(
            requireActivity(), ValvavanApplication.instance.viewModelFactory
        ).get(HomeMapViewModel::class.java)

        // Each incoming orders update rebuilds the whole list from the active bundles.
        homeMapViewModel.incomingOrders.observe(this) {
            bindOrders(it)
        }

        // Called after the observer is registered so that the resulting orders update is handled
        // here.
        homeMapViewModel.viewEarnings()
    }
}
