/*
 * Feeds incoming orders into an order category adapter and handles the callbacks its item views
 * raise. The adapter is created lazily on first access. Its view creator picks an item view for
 * each view type and passes this controller as listener to the available-order and referral bundle
 * views. setIncomingOrders clears the adapter, drops bundles whose ids the pending bundles manager
 * lists as hidden, then binds the rest. Swipe callbacks keep track of one open order, and bundle
 * actions go to the view model.
 */
package com.valvavan.rennenia.ui.viewController

import android.content.Context
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.ui.itemsView.orders.SimpleVectorCompatTextView
import com.valvavan.rennenia.ui.itemsView.orders.lagging.ItemAvailableOrder
import com.valvavan.rennenia.viewModels.home.BaseHomeViewModel
import unnamed.BundleActionListener
import unnamed.BundleItemView
import unnamed.LaggingCategoryItemView
import unnamed.OrderBundleViewModel
import unnamed.OrderCategoryAdapter
import unnamed.OrderInProgressItemView
import unnamed.ReferralBundleItemView

class OrderListViewController(
    val context: Context,
    val viewModel: BaseHomeViewModel
) : ItemAvailableOrder.OrderListener,
    BundleActionListener {

    /**
     * The last item swiped open; null until the first swipe.
     */
    private var currentOrder: ItemAvailableOrder? = null

    val orderAdapter: OrderCategoryAdapter by lazy {
        OrderCategoryAdapter(
            viewCreator = { parent, viewType ->
                val context = parent.context
                when (viewType) {
                    // Any view type not listed below gets an in-progress order view.
                    10018 -> ItemAvailableOrder(
                        context,
                        viewModel,
                        this
                    )
                    10016 -> SimpleVectorCompatTextView(context)
                    10017 -> BundleItemView(context, viewModel)
                    10021 -> ReferralBundleItemView(
                        context,
                        this
                    )
                    1004 -> LaggingCategoryItemView(context)
                    else -> OrderInProgressItemView(context)
                }

            },
            context = context,
            isHome = true
        )
    }

    /**
     * At most one item stays swiped open. Opening a different order, compared by id, closes the
     * previous one, while reopening the same id leaves it open.
     */
    private fun updateCurrentOrder(currentOrder: ItemAvailableOrder) {
        // Closes item that is not current
        this.currentOrder?.let {
            if (it.data.id != currentOrder.data.id) {
                it.closeSwipe()
            }
        }
        this.currentOrder = currentOrder
    }

    private fun filterBundles(incomingOrders: IncomingOrders): IncomingOrders {
        // Hidden ids are loaded on every call, so a bundle hidden since the last update is left
        // out on the next one.
        val discardedBundles = viewModel.getPendingBundlesManager().loadHiddenIds()
        // Only orderBundles changes; with bundles A, B, C and hidden ids {B}, A and C are kept in
        // their order.
        return incomingOrders.copy(
            orderBundles = incomingOrders.orderBundles.filterNot { orderBundle ->
                discardedBundles.contains(orderBundle.id)
            }
        )
    }

    fun setIncomingOrders(incomingOrders: IncomingOrders) {
        // Clearing first means nothing from an earlier call remains when the new orders are bound.
        orderAdapter.clearAll()

        orderAdapter.bindIncomingOrders(filterBundles(incomingOrders))
    }

    fun clearOrders() {
        orderAdapter.clearAll()
    }

    override fun onSwipeOpened(itemAvailableOrder: ItemAvailableOrder) {
        updateCurrentOrder(itemAvailableOrder)
    }

    /**
     * Accepting only opens the confirmation, while onTakeBundle hands the bundle to the view model
     * directly.
     */
    override fun onAcceptBundle(bundleModel: OrderBundleViewModel) {
        viewModel.showBundleConfirmation(bundleModel)
    }

    override fun onCancelBundle(bundleId: String) {
        viewModel.postDiscardBundle(bundleId, false)
    }

    override fun onTakeBundle(bundleModel: OrderBundleViewModel) {
        viewModel.onTakeBundle(bundleModel)
    }

    // The bundle confirmation dialog lists the bundle's orders; taking it still needs its confirm.
    override fun onDetails(bundleModel: OrderBundleViewModel) {
        viewModel.showBundleConfirmation(bundleModel)
    }
}
