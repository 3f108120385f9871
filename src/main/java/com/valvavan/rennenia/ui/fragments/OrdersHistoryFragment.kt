/*
 * Shows a scrolling list of orders for one status and asks the view model for more as the user
 * nears the end. The status string combines the "type_orders" argument set in newInstance with the
 * view model's isCanceledTab flag, and is handed to the view model before any observer is
 * attached. Orders, loading state, activity starts and snackbar messages reach the screen through
 * LiveData observers bound to the view lifecycle. Taps on a row come back through onOrderAction
 * and are passed to the view model.
 */
package com.valvavan.rennenia.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.components.list.adapters.GenericAdapter
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.ItemOrderHistoryView
import com.valvavan.rennenia.viewModels.profile.OrdersHistoryViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.FragmentOrdersHistoryBinding
import unnamed.VerticalSpacingItemDecoration

class OrdersHistoryFragment : BaseScreenFragment(), ItemOrderHistoryView.OrderActionListener {

    private lateinit var viewModel: OrdersHistoryViewModel
    private lateinit var binding: FragmentOrdersHistoryBinding
    /**
     * Last list instance passed to loadOrders. It is compared by identity, so the same list
     * delivered again is not appended a second time.
     */
    private var lastLoadedOrders: List<Order>? = null

    /**
     * Built once per fragment instance. Each row view gets this fragment as its listener, so row
     * actions arrive in onOrderAction.
     */
    private val adapter by lazy {
        GenericAdapter { parent, _ ->
            ItemOrderHistoryView(
                parent.context,
                this@OrdersHistoryFragment
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrdersHistoryBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // Must be assigned before getOrderStatus runs, because that method reads
        // viewModel.isCanceledTab.
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
            .get(OrdersHistoryViewModel::class.java)
        viewModel.orderStatus = getOrderStatus()
        subscribeEvents()
    }

    private fun setupRecyclerView() {
        with(binding.recyclerViewOrders) {
            val layoutManager = LinearLayoutManager(this@OrdersHistoryFragment.context)
            this.layoutManager = layoutManager
            adapter = this@OrdersHistoryFragment.adapter
            addItemDecoration(
                VerticalSpacingItemDecoration(
                    this@OrdersHistoryFragment.resources.getDimensionPixelSize(R.dimen.spacing_xxsmall)
                )
            )
            addScrollListener(this, layoutManager)
        }
    }

    private fun addScrollListener(recyclerView: RecyclerView, layoutManager: LinearLayoutManager) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs on every scroll step, so loadMoreIfNeeded does all the gating.
                loadMoreIfNeeded(layoutManager)
            }
        })
    }

    private fun getOrderStatus(): String {
        val typeOrders = arguments?.getInt("type_orders", 0)
        // On the canceled tab, type 0 gives "finished" and any other type gives "canceled".
        // Otherwise type 0 gives "canceled" and any other type gives "reallocated". Without
        // arguments typeOrders is null, which fails the == 0 test and passes the != 0 test, so it
        // behaves like a nonzero type.
        return if (viewModel.isCanceledTab) {
            if (typeOrders == 0) "finished" else "canceled"
        } else {
            if (typeOrders != 0) "reallocated" else "canceled"
        }
    }

    private fun loadMoreIfNeeded(layoutManager: LinearLayoutManager) {
        val totalItems = layoutManager.itemCount
        val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
        val visibleThreshold = layoutManager.childCount
        // Asks for more only when the last item is on screen. For example, 20 items with first
        // visible 14 and 6 visible rows gives 14 + 6 = 20 >= 20. The pastVisibleItems >= 0 check
        // drops the -1 that LinearLayoutManager returns when no item is visible, and totalItems >=
        // 20 keeps a list shorter than 20 from triggering more loads.
        if (!viewModel.isLoading and !viewModel.isAllLoaded() && visibleThreshold + pastVisibleItems >= totalItems && pastVisibleItems >= 0 && totalItems >= 20) {
            viewModel.loadMoreOrders()
        }
    }

    private fun loadOrders(orders: List<Order>) {
        if (orders === lastLoadedOrders) return
        lastLoadedOrders = orders
        // Each new list is appended to what the adapter already holds rather than replacing it.
        val items = orders.map { GenericItemAbstract(it) }
        adapter.addItems(items)
    }

    override fun onOrderAction(order: Order) {
        viewModel.onOrderClick(order)
    }

    private fun subscribeEvents() {
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // reattach on the next onViewCreated.
        viewModel.orders.observe(viewLifecycleOwner) {
            loadOrders(it)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            showLoading(it)
        }

        viewModel.getStartActivityEvents().observe(viewLifecycleOwner) {
            startActivityFromModel(it)
        }

        viewModel.getSnackBarMessages().observe(viewLifecycleOwner) {
            it.show(binding.root)
        }
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment OrdersHistoryFragment.
         */
        @JvmStatic
        fun newInstance(typeOrders: Int): OrdersHistoryFragment {
            val fragment = OrdersHistoryFragment()
            val bundle = Bundle()
            // Read back by getOrderStatus; a missing key reads as 0 there.
            bundle.putInt("type_orders", typeOrders)
            fragment.arguments = bundle
            return fragment
        }
    }
}
