/*
 * Renders one OrderDetail as a swipeable list row and turns its buttons, swipes and taps into
 * calls on the shared BaseHomeViewModel. The take, discard and route handlers are wired once in
 * init. Each time the row is reused, bind stores the order and rebuilds the swipe settings,
 * margins and label visibility. Every handler reads the order stored by bind, so bind must run
 * before any click is handled. An opened swipe is reported to the optional OrderListener, and
 * closeSwipe lets a caller close the row from outside.
 */
package com.valvavan.rennenia.ui.itemsView.orders.lagging

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.components.list.items.GenericItemView
import com.valvavan.rennenia.ui.views.CustomSwipeLayout
import com.valvavan.rennenia.viewModels.home.BaseHomeViewModel
import com.valvavan.storekeeper.R
import unnamed.ItemGeneralOrderBinding
import unnamed.OrderDetail
import unnamed.SwipeListenerAdapter

class ItemAvailableOrder(context: Context,
                         val viewModel: BaseHomeViewModel,
                         val listener: OrderListener?
) : FrameLayout(context), GenericItemView<OrderDetail> {

    /**
     * Inflated eagerly in the initializer because swipeLayout below and initListeners in init both
     * read it during construction.
     */
    private val binding: ItemGeneralOrderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.item_general_order,
            this,
            true)
    private lateinit var orderViewModel: OrderDetail
    /**
     * Kept so the previous listener can be removed when bind runs again on a reused row.
     */
    private var swipeListener: SwipeListenerAdapter? = null
    private val swipeLayout = binding.swipeLayoutOrder

    init {
        initListeners()
        layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Initialization of click events
     */
    private fun initListeners() {
        binding.buttonTakeOrder.setOnClickListener { view ->
            onTakeClick(view)
        }
        binding.buttonDiscardOrder.setOnClickListener { view ->
            onDiscardClick(view)
        }
        binding.textViewRoute.setSingleClickListener {
            startRoute()
        }
    }

    /**
     * take button click event
     */
    private fun onTakeClick(view: View) {
        takeOrder()
    }

    /**
     * discard button click event
     */
    private fun onDiscardClick(view: View) {
        discardOrder()
    }

    /**
     * Called on the viewModel to discard this order
     */
    private fun discardOrder() {
        // Passes only the order id to openOrder, and the discard button does nothing else.
        viewModel.openOrder(orderViewModel.id)
    }

    /**
     * Called on the viewModel to take this order
     */
    private fun takeOrder() {
        // Disabled so further taps do nothing until bind re-enables it for the next order shown.
        binding.buttonTakeOrder.isEnabled = false
        viewModel.tryTakeOrder(orderViewModel)
    }

    /**
     * Called on the viewModel when the route text is clicked
     */
    private fun startRoute() {
        // Tapping the route text passes the whole current order to requestOrderCancel.
        viewModel.requestOrderCancel(orderViewModel)
    }

    /**
     * Sets margins between order containers
     */
    private fun applyMargins() {
        val horizontalMargin = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        val verticalMargin = resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
        // On every bind, these new params replace the content's earlier ones, keeping it below the
        // header with medium side margins and extra-large top and bottom margins.
        val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
        layoutParams.addRule(RelativeLayout.BELOW, binding.layoutOrderHeader.id)
        binding.layoutOrderContent.layoutParams = layoutParams
    }


    /**
     * Setup initial view state
     * Enables the left swipe, the right one only when the order allows it, and sets the drag views
     */
    private fun setupSwipe() {
        swipeLayout.setLeftSwipeEnabled(true)
        swipeLayout.addDrag(CustomSwipeLayout.DragEdge.Left, findViewById(R.id.layout_container_take_order))
        // The right swipe, which drags the discard container, is allowed only while isOnTime is
        // true for the order.
        swipeLayout.setRightSwipeEnabled(orderViewModel.isOnTime)
        swipeLayout.addDrag(CustomSwipeLayout.DragEdge.Right, findViewById(R.id.layout_container_discard_order))
        setupSwipeListeners()
    }

    /**
     * Set listeners for swipe and click events
     */
    private fun setupSwipeListeners() {
        swipeLayout.setOnClickListener { view: View ->
            onSwipeContainerClick(view)
        }
        // Removing the old listener first keeps one swipe listener per row. Without this, each
        // bind would add another listener and onSwipeOpened would fire several times per open.
        swipeListener?.let {
            swipeLayout.removeSwipeListener(it)
        }
        val newSwipeListener = object : SwipeListenerAdapter() {

            override fun onOpen(layout: CustomSwipeLayout) {
                listener?.onSwipeOpened(this@ItemAvailableOrder)
            }
        }
        swipeListener = newSwipeListener

        swipeLayout.addSwipeListener(newSwipeListener)
    }

    /**
     * On main container click, if this view is closed then open it
     */
    private fun onSwipeContainerClick(vector: View) {
        // A tap on a closed row opens it to the left edge, and a tap on a row in any other status
        // does nothing.
        if (swipeLayout.openStatus == CustomSwipeLayout.Status.Close) {
            swipeLayout.open(CustomSwipeLayout.DragEdge.Left)
        }
    }

    /**
     * Shows the store label only when the order has a store type and positive earnings
     */
    private fun updateVisibility(order: OrderDetail) {
        // For example, storeType "A" with earnings 0.0 hides the label, and so does a blank
        // storeType with earnings 5.0.
        binding.textViewStoreType.visibility = if (order.storeType.isNullOrBlank() || !(order.earnings > 0.0))  View.GONE else View.VISIBLE
    }


    override fun bind(item: OrderDetail){
        orderViewModel = item
        binding.setOrder(item)
        binding.buttonTakeOrder.isEnabled = true
        setupSwipe()
        applyMargins()
        updateVisibility(item)
    }

    override val data: OrderDetail get() {
        return orderViewModel
    }

    override val view: View get() {
        return this
    }

    fun closeSwipe() {
        swipeLayout.close()
    }

    interface OrderListener {

        fun onSwipeOpened(item: ItemAvailableOrder)
    }
}
