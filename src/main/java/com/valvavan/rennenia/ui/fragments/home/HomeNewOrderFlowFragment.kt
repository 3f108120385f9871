/*
 * Shows a list of orders in progress. It connects an OrderFlowViewModel owned by this fragment
 * with two view models shared across the activity, HomeMapViewModel and ChangeOrderStateViewModel,
 * and passes data between them. onCreate gets the fragment's own model; onCreateView then gets the
 * shared models, seeds order ids, builds the adapter and subscribes observers, and subscribeEvents
 * relies on everything set up before it. Results from launched activities are sent to view model
 * actions by request code, and saved state goes through a bundle that the view model supplies.
 */
package com.valvavan.rennenia.ui.fragments.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItem
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.adapters.OrderInProgressAdapter
import com.valvavan.rennenia.ui.genericModel.reportPriceDifference.ReportPriceDifferenceData
import com.valvavan.rennenia.ui.viewModels.orders.OrderFlowViewModel
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel
import com.valvavan.rennenia.viewModels.order.ChangeOrderStateViewModel
import com.valvavan.storekeeper.R

import unnamed.BaseScreenFragment
import unnamed.FragmentHomeNewOrderFlowBinding
import unnamed.booleanOrFalse
import unnamed.fragmentViewBinding

class HomeNewOrderFlowFragment : BaseScreenFragment() {
    private val bindingDelegate = fragmentViewBinding<FragmentHomeNewOrderFlowBinding>(R.layout.fragment_home_new_order_flow)
    private val binding by bindingDelegate
    /**
     * Scoped to this fragment and set in onCreate, which runs before onCreateView reads it.
     */
    private lateinit var viewModel: OrderFlowViewModel
    private lateinit var adapter: GenericAdapter
    /**
     * Both of these are scoped to the activity, so other screens hosted by the same activity share
     * their data.
     */
    private lateinit var homeViewModel: HomeMapViewModel
    private lateinit var changeOrderStateViewModel: ChangeOrderStateViewModel

    override fun getContainer() = R.id.layers_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(OrderFlowViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must come before subscribeEvents, which reads both shared models; if it ran later, the
        // lateinit properties would throw UninitializedPropertyAccessException.
        initViewModels()
        adapter = GenericAdapter(
            OrderInProgressAdapter(viewModel.getOrderAdapterSource(), viewModel::listenerViewItems)
        )

        binding.buttonList.adapter = adapter
        // The layout's viewModel variable is this fragment, so layout bindings call the fragment's
        // methods.
        binding.viewModel = this
        subscribeEvents()
        return binding.root
    }

    private fun initViewModels() {
        homeViewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory)
            .get(HomeMapViewModel::class.java)
        changeOrderStateViewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory)
            .get(ChangeOrderStateViewModel::class.java)
        // Runs on every view creation and copies each confirmed id the shared model holds into the
        // fragment's model.
        homeViewModel.getConfirmedOrderIds().forEach { viewModel.addOrderId(it) }

    }

    private fun handleOrderIdResult(data: Intent?) {
        // A null intent or a missing extra does nothing.
        data?.getStringExtra("ORDER_ID_KEY")?.let {
            viewModel.reloadOrder(it)
        }
    }

    private fun subscribeEvents() {
        observeViewModel(viewModel, binding.root)
        // Handed over before any observer is registered.
        viewModel.setChangeOrderStateViewModel(changeOrderStateViewModel)
        viewModel.getOrderItems().observe(viewLifecycleOwner, ::updateItems)
        viewModel.finishActivity.observe(viewLifecycleOwner) {
            // The list is emptied before the screen closes.
            adapter.clearAll()
            close()
        }
        viewModel.getConfirmedOrderId().observe(viewLifecycleOwner) {
            // Confirmed ids go back into the shared model, which is where initViewModels reads
            // them on the next view creation.
            homeViewModel.addConfirmedOrder(it)
        }
        viewModel.getOrderUpdated().observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
        viewModel.getReportPriceDifferenceData().observe(viewLifecycleOwner, ::setReportPriceDifferenceData)

        viewModel.getRefreshItems().observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }

        // Null emissions are ignored.
        homeViewModel.getActiveOrderGroupLiveData().observe(viewLifecycleOwner) { it?.let(::handleUpdateCurrentOrder) }

        changeOrderStateViewModel.getPriceDifferenceReported()
            .observe(viewLifecycleOwner, viewModel::cleanReportPriceDifferenceData)
    }

    private fun updateItems(items: List<GenericItem<*>>) {
        adapter.setItems(items)
    }

    private fun setReportPriceDifferenceData(reportList: List<ReportPriceDifferenceData>) {
        // The same list goes to both shared models.
        changeOrderStateViewModel.setReportPriceDifferenceData(reportList)
        homeViewModel.updateReportPriceDifferences(reportList)
    }

    private fun handleUpdateCurrentOrder(activeOrderGroup: ActiveOrderGroup) {
        // The same active order is passed to both calls, first set and then updated.
        viewModel.setActiveOrder(activeOrderGroup.activeOrder)
        viewModel.updateActiveOrder(activeOrderGroup.activeOrder)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 1000 -> {
                // A missing extra becomes "", which isEmpty skips. The list refreshes whatever the
                // result code is.
                val orderId = data?.getStringExtra("ORDER_ID_KEY") ?: ""
                if (orderId.isNotEmpty())
                    viewModel.addOrderId(orderId)
                adapter.notifyDataSetChanged()
            }
            requestCode == 1009 -> {
                if (resultCode == Activity.RESULT_OK)
                   close()
            }

            requestCode == 1012 -> {
                // With null data, the safe call gives null and booleanOrFalse turns it into false.
                // If both extras are true, both notifications are shown.
                if (data?.getBooleanExtra("KEY_SUCCESS_REMOVE_WHINS", false).booleanOrFalse())
                    changeOrderStateViewModel.showNotification(R.string.copy_success_remove_product, R.drawable.ic_new_check)
                if (data?.getBooleanExtra("KEY_SUCCESS_PHOTO_WHINS", false).booleanOrFalse())
                    changeOrderStateViewModel.showNotification(R.string.copy_success_aprove_client_product, R.drawable.ic_clock_white)
            }
            requestCode == 3005 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.reloadOrder()
                }
            }
            requestCode == 10091 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.completeCurrentStep()
                }
            }
            requestCode == 19010 -> {
                if (resultCode == Activity.RESULT_OK) {
                    handleOrderIdResult(data)
                }
            }
            requestCode == 28000 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.confirmCurrentStep()
                }
            }
            requestCode == 1003 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.onResultConfirmed()
                }
            }
            requestCode == 1004 -> {
                // Runs whatever the result code is, unlike the OK-checked branches around it.
                viewModel.onEditResult()
            }
            else -> adapter.notifyDataSetChanged()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's entries are merged into outState before super adds the fragment's own
        // state.
        outState.putAll(viewModel.getSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // Only on recreation, when a bundle exists; restoring happens before
        // super.onViewStateRestored.
        savedInstanceState?.let {
            viewModel.restoreSavedState(savedInstanceState)
        }
        super.onViewStateRestored(savedInstanceState)
    }
    override fun showDialogOnce(dialog: DialogFragment) {
        // The dialog is not shown here; it is posted to the shared homeViewModel's dialog source.
        homeViewModel.dialogFragmentsSource.setValue(dialog)
    }

}
